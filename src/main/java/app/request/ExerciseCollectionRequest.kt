/*
 * Request body whose categoryId Gson writes as category_id, with os defaulting to android.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ExerciseCollectionRequest(
    @SerializedName("category_id") val categoryId: Int,
    val os: String = "android"
) {
    override fun toString(): String {
        return "ExerciesCollectionReq(categoryId=$categoryId, os=$os)"
    }
}
