package eh

import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The guild-square click of the Mine tab: asks for the user's guild (v1/guild/myGuildInfo); the
 * answer, or the failure, goes to the view model's myGuild.
 */
class GuildSquareTask(private val viewModel: GuildViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val answer: Any = try {
            repository.api.getMyGuildInfo(repository.body(JSONObject()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        viewModel.myGuild.postValue(answer)
    }
}
