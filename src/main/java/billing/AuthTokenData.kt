/*
 * Holds token fields; only aid and cid are readable from outside, while exp stays private.
 */
package billing

data class AuthTokenData(
    private val aid: String,
    private val cid: String,
    private val exp:String?
){
    fun getAid(): String {
        return aid
    }

    fun getCid(): String {
        return cid
    }
}
