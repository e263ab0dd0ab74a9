/*
 * Queries a face-verification record by order number and nonce, then emits the response into the
 * collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class QueryFaceRecordCall(private val scope: FlowCollector<BaseResponse<*>>,private val orderNo:String,private val nonce:String, private val  repository:ApiViewModel) {

    suspend operator fun  invoke(){

        val json = JSONObject().apply {
            // These keys are capitalized, unlike the snake_case keys used by the other calls in
            // this package.
            put("OrderNo",orderNo)
            put("Nonce",nonce)
        }
        scope.emit(repository.api.queryFaceRecord(repository.body(json)))
    }

}
