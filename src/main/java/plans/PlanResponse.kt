package plans

import com.google.gson.annotations.SerializedName
import remote.Program

/**
 * Answer of GET api/plans/all (every program) and POST api/plans?category_id= (one category).
 * workoutPersonalize lists the same programs as course entries for the courses screen.
 */
data class PlanResponse(
    val plans: List<Program>,
    @SerializedName("workout_personalize") val workoutPersonalize: List<WorkoutPersonalize>
)
