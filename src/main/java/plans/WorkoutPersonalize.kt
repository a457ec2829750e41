package plans

import com.google.gson.annotations.SerializedName

/**
 * A course entry of PlanResponse: id is the entry's own id (progress is kept under it), programId
 * the program it shows; image is a URL and background a colour (#RRGGBB).
 */
data class WorkoutPersonalize(
    val id: Int,
    @SerializedName("program_id") val programId: Int,
    val name: String,
    val image: String,
    val background: String,
    val category: Int
)
