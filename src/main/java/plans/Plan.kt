package plans

import remote.Program

/**
 * Answer of POST api/plans/{plan_id} with PlanAsyncRequest(day): the program with the exercises of
 * that day in data.exercises.
 */
data class Plan(
    val data: Program?
)
