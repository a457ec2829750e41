package responses

import com.pelneren.faceyoga.data.api.response.ExerciseData

/**
 * Answer of POST api/exercies/collection. The JSON key keeps the backend's spelling "exercies".
 * For category_id 0 (the everyday session) each exercise carries its start second (timeoffset).
 */
data class ExerciseCollection(
    val exercies: List<ExerciseData>
)
