/*
 * Pairs a plan response with the integer id of its category.
 */
package app.home

import plans.PlanResponse

data class PlansDataResponse(
    val categoryId: Int,
    val plansData: PlanResponse
)
