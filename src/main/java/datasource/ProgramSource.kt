package datasource

import age.AgeItem
import app.timedtext.TimedText
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.api.core.Api
import com.pelneren.faceyoga.data.model.V2ProgramData
import practices.PracticeItem
import repository.SettingsStore
import resultperiod.ResultPeriod
import sessiontime.SessionTime

/**
 * The values DataRepository reads and writes in Preferences, plus the articles request. showProOffer
 * and exitRequested live only as long as the process.
 */
class ProgramSource(
    private val preferences: Preferences,
    private val settingsStore: SettingsStore,
    private val api: Api
) {
    var showProOffer = true
    var exitRequested = false

    fun getSessionTimes() = preferences.sessionTimes

    fun getTrainingEveryday() = preferences.trainingEveryday

    fun getAges() = preferences.ages

    /** A bare program for the id; callers fill in the fields the content API sends. */
    fun getProgram(programId: Int) = V2ProgramData(
        idProgram = programId, nameProgram = "", backgroundProgram = "", imageProgram = null,
        isFree = false, isContinue = false, countLike = null, exercises = emptyList()
    )

    fun getBookMarkers() = preferences.bookMarkers

    /** A relative URL resolves against the content API's base URL. */
    fun getArticlesAsync() = api.getArticlesAsync("api/articles")

    fun getBothers() = preferences.bothers

    fun shouldShowOnboarding() = preferences.isShowOnBoard

    fun getCompletedIds(programId: Int) = preferences.getCategoryIds(programId)

    fun isBackgroundSoundEnabled() = preferences.isBackgroundSoundEnabled

    fun isSoundEnabled() = preferences.isSoundEnabled

    fun isFirstTrainingCompleted() = preferences.isFirstTrainingCompleted

    fun isSubscribed() = preferences.isAuthorization

    /** True until the story id is in the clicked list, so the story shows as new. */
    fun isClickedStoryIdAbsent(storyId: Int) = preferences.isClickedStoryIdAbsent(storyId)

    fun isTutorialShown() = preferences.isFirstTrainingCompleted

    fun isRated() = preferences.getDialogEvaluationModuleLove()

    /** The training mode: true video, false camera, null not chosen yet. */
    fun isVideoModeSelected() = settingsStore.videoMode

    fun getPractices() = preferences.practices

    fun getResultPeriods() = preferences.resultPeriods

    fun isAdFree() = preferences.isShowingPaywall

    fun isFirstMainScreen() = preferences.isFirstTimeMainScreenOpened

    fun setVideoFormat(videoFormat: Int) = preferences.setVideoFormat(videoFormat)

    fun setAges(item: List<AgeItem>?) = preferences.setAges(item)

    fun setNotificationsEnabled(b1: Boolean) = preferences.setScheduleEnabled(b1)

    fun setBothers(l: List<TimedText>) = preferences.setBothers(l)

    fun setBackgroundSoundEnabled(b1: Boolean) = preferences.setBackgroundSound(b1)

    fun setSoundEnabled(b1: Boolean) = preferences.setSoundEnabled(b1)

    fun setFirstTrainingCompleted(b1: Boolean) = preferences.setFirstTrainingCompleted(b1)

    fun setOnboardingDone(b1: Boolean) = preferences.setShowOnBoard(!b1)

    fun setCompletedExercises(programId: Int, ids: List<Int>) = preferences.setCategoryIds(programId, ids)

    fun addBookMarker(articleId: Int) = preferences.addBookMarker(articleId)

    fun setPractices(practices: List<PracticeItem>?) = preferences.setPractice(practices)

    /** Forgets the values kept in memory; stored preferences stay. */
    fun clearCache() {
        showProOffer = true
        exitRequested = false
    }

    fun setResultPeriods(resultPeriods: List<ResultPeriod>?) = preferences.setResultPeriod(resultPeriods)

    fun removeBookMarker(articleId: Int) = preferences.removeBookMarker(articleId)

    fun setSessionTimes(sessions: List<SessionTime>?) = preferences.setSessionTime(sessions)

    /** false once onboarding has finished: the next start opens the main screen. */
    fun setShowOnBoard(b1: Boolean) = preferences.setShowOnBoard(b1)

    fun setLiteMode(b1: Boolean) = preferences.setAuthorization(b1)

    fun setTrainingEveryday(id: Int) = preferences.setTrainingEveryday(id)

    fun setAdFree(b1: Boolean) = preferences.setShowingPaywall(b1)

    fun setFirstMainScreen(b1: Boolean) = preferences.setFirstTimeMainScreenOpened(b1)
}
