package remote

import com.google.gson.annotations.SerializedName
import com.pelneren.faceyoga.data.api.response.ExerciseData

/**
 * One program as the content API sends it (items of PlanResponse.plans, and Plan.data). duration is
 * the number of days (28). exercises is sent only in a day plan (POST api/plans/{id}): the exercises
 * of the asked day; it is null in the plan lists. tags is a comma-separated list of category ids.
 */
data class Program(
    val id: Int,
    val category: Int,
    val name: String,
    val description: String,
    val image: String,
    val background: String,
    val duration: Int,
    @SerializedName("count_like") val countLike: Int,
    val tags: String,
    @SerializedName("difficulty_level") val difficultyLevel: Int,
    @SerializedName("time_per") val timePer: Int,
    val intro: String,
    val exercises: List<ExerciseData>?
)
