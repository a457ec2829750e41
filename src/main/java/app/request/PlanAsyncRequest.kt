/*
 * Request carrying a day number, with os defaulting to android.
 */
package app.request

data class PlanAsyncRequest(val day: Int, val os: String = "android") {
    override fun toString(): String {
        return "PlanAsyncReq(day=$day, os=$os)"
    }
}
