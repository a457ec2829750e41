package app.request

import h8.c

/**
 * os defaults to "android", so callers pass only the category id.
 */
data class ExerciseCollectionRequest(
    @c("category_id") val categoryId: Int,
    val os: String = "android"
) {
    override fun toString(): String {
        return "ExerciesCollectionReq(categoryId=$categoryId, os=$os)"
    }
}
