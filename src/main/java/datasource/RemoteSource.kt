package datasource

import app.request.ExerciseCollectionRequest
import app.request.PlanAsyncRequest
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.api.core.Api
import com.pelneren.faceyoga.data.model.StoriesData
import kotlinx.coroutines.Deferred
import plans.PlanResponse
import repository.SettingsStore

/**
 * The content API. Each call starts a new request and returns its Deferred, except that the first
 * plans and stories calls after preloadData hand out the requests preloadData started.
 */
class RemoteSource(
    private val preferences: Preferences,
    settingsStore: SettingsStore,
    private val api: Api
) {
    private var preloadedPlans: Deferred<PlanResponse>? = null
    private var preloadedStories: Deferred<List<StoriesData>>? = null

    /** Starts the home screen's requests: every plan and the new stories. */
    fun preloadData() {
        preloadedPlans = api.getAllPlansAsync()
        preloadedStories = api.getStoriesHomeAsync(day())
    }

    /** Stories unlock by day: day 1 is the day of the first launch (LaunchTracker's start time). */
    private fun day() = preferences.getFirstTimeStartApp().let { start ->
        if (start == 0L) 1 else ((System.currentTimeMillis() - start) / 86_400_000L + 1).toInt()
    }

    fun observeStories() = preloadedStories?.also { preloadedStories = null } ?: api.getStoriesHomeAsync(day())

    fun getAllPlansAsync() = preloadedPlans?.also { preloadedPlans = null } ?: api.getAllPlansAsync()

    fun observeCategories() = api.getAllStoriesAsync(day())

    fun getExerciesCollectionAsync(request: ExerciseCollectionRequest) = api.getExerciesCollectionAsync(request)

    fun getPlanAsync(idProgram: Int, day: Int) = api.getPlanAsync(idProgram, PlanAsyncRequest(day))

    fun getPlansIdAsync(categoryId: Int) = api.getPlansAsync(categoryId)
}
