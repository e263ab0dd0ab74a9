package square

import api.SquareApi
import app.data.BaseRepository
import org.json.JSONObject

/**
 * Holds the square service for the square view models; the requests of app.square.async reach the
 * service, the request flow and the body builder through it.
 */
class SquareRepository : BaseRepository() {
    @JvmField
    var api: SquareApi? = null

    fun api(): SquareApi = api!!

    @JvmName("jsonBody")
    fun JSONObject.body() = body(this)
}
