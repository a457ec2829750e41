/*
 * Describes one entitlement; the JSON key auto_renew maps to autoRenew through Gson, and only name
 * is exposed.
 */
package billing

import com.google.gson.annotations.SerializedName

data class EntitlementsTokenData(
    private val id: String,
    private val name: String,
    private val exp: Long,
    @SerializedName("auto_renew") private val autoRenew: Int
){
    fun getName():String{
        return name
    }
}
