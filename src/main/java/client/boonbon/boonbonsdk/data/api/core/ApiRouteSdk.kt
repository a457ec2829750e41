/*
 * Retrofit route lookup that sends origin, destination and key as query parameters and returns an
 * untyped Deferred.
 */
package client.boonbon.boonbonsdk.data.api.core

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiRouteSdk {

    @GET("api/directions/json")
    fun getRouteAsync(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): Deferred<Any>
}
