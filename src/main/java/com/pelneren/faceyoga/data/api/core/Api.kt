/*
 * Declares the remote endpoints as a Retrofit interface whose paths resolve against the base URL
 * of the Retrofit instance that builds it. Each method returns a kotlinx Deferred, so callers
 * await results from a coroutine, and that Retrofit instance needs a call adapter that produces
 * Deferred. Responses are turned into the story, category, article, plan and exercise models by
 * the converter configured on that instance.
 */
package com.pelneren.faceyoga.data.api.core

import com.pelneren.faceyoga.data.model.CategoriesData
import com.pelneren.faceyoga.data.model.StoriesData
import kotlinx.coroutines.Deferred
import plans.PlanResponse
import app.request.ExerciseCollectionRequest
import app.request.PlanAsyncRequest
import remote.Article
import responses.ExerciseCollection
import plans.Plan
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface Api {
    @GET("api/stories/new")
    fun getStoriesHomeAsync(
            @Query("day") day: Int
    ): Deferred<List<StoriesData>>

    @GET("api/stories/all")
    fun getAllStoriesAsync(
            @Query("day") day: Int
    ): Deferred<List<CategoriesData>>
    @GET
    fun getArticlesAsync(
            @Url url: String
    ): Deferred<List<Article>>

    /**
     * storyId is substituted into the path, so one story is fetched per call.
     */
    @GET("api/stories/{story_id}")
    fun getStoriesFromIdAsync(
            @Path("story_id") storyId: Int
    ): Deferred<StoriesData>

    /**
     * Although this is a POST, the category id is sent as a query parameter and no body is sent.
     */
    @POST("api/plans")
    fun getPlansAsync(
            @Query("category_id") categoryId: Int
    ): Deferred<PlanResponse>

    @GET("api/plans/all")
    fun getAllPlansAsync(): Deferred<PlanResponse>


    /**
     * planId goes into the path while the request object is serialized as the body by the
     * configured converter.
     */
    @POST("api/plans/{plan_id}")
    fun getPlanAsync(
        @Path("plan_id") planId: Int,
        @Body request: PlanAsyncRequest
    ): Deferred<Plan>

    @POST("api/exercies/collection")
    fun getExerciesCollectionAsync(
        @Body request: ExerciseCollectionRequest
    ): Deferred<ExerciseCollection>
}
