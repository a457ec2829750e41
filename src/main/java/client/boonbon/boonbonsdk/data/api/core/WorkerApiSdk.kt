/*
 * Returns a plain Retrofit Call, run with execute or enqueue, that posts a BaseResponse body to
 * get an EntitlementsResponse.
 */
package client.boonbon.boonbonsdk.data.api.core

import billing.BaseResponse
import model.EntitlementsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WorkerApiSdk {

    @POST("api/customer/clients")
    fun entitlementsCall(
        @Header("Authorization") authorization: String,
        @Body request: BaseResponse
    ): Call<EntitlementsResponse>

}
