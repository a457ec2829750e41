package repository

import age.AgeItem
import android.app.Application
import app.data.entity.ArticlesEntity
import app.data.entity.PhotoEntity
import app.data.entity.ProgramEntity
import app.request.ExerciseCollectionRequest
import app.timedtext.TimedText
import client.boonbon.boonbonsdk.PelneRen
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.api.core.Api
import com.pelneren.faceyoga.data.db.ADatabase
import com.pelneren.faceyoga.data.model.CategoriesData
import datasource.LocalSource
import datasource.ProgramSource
import datasource.RemoteSource
import resultperiod.ResultPeriod
import plans.PlanResponse
import practices.PracticeItem
import sessiontime.SessionTime
import kotlinx.coroutines.Deferred

/**
 * Facade over three sources built here from its own dependencies. Every method just forwards to
 * one source (appSettings and sdk hand out the stores themselves), so results, threading and
 * errors are whatever that source gives.
 */
class DataRepository internal constructor(
  private val context: Application,
  val preferences: Preferences,
  val pelneRen: PelneRen,
  private val userProfile: SettingsStore,
  private val db: ADatabase,
  private val api: Api
) {

  /**
   * Each repository creates its own sources; ProgramSource and RemoteSource get the same
   * Preferences, SettingsStore and Api instances.
   */
  private val programSource = ProgramSource(preferences, userProfile, api)
  private val localSource = LocalSource(db, context, preferences)
  private val remoteSource = RemoteSource(preferences, userProfile, api)

  fun appSettings() = preferences

  fun sdk() = pelneRen

  /** Starts the home screen's requests early; the home screen's first calls receive them. */
  fun preloadData() = remoteSource.preloadData()

  /**
   * Reads are split: most getters and is-checks use ProgramSource, entity and per-program progress
   * reads use LocalSource, and observe and fetch calls use RemoteSource.
   */
  fun getExercises(): List<SessionTime> = programSource.getExercises()

  fun observeStories() = remoteSource.observeStories()

  fun observeUserData(): Deferred<PlanResponse> = remoteSource.observeUserData()

  fun getAllPlansAsync() = observeUserData()

  fun observeCategories(): Deferred<List<CategoriesData>> = remoteSource.observeCategories()

  /** 2 while the everyday session was done today, otherwise 1. */
  fun getProgramCount() = programSource.getProgramCount()

  fun getCategories(): List<AgeItem>? = programSource.getCategories()


  fun getProgram(programId: Int) = programSource.getProgram(programId)

  fun getProgramIds() = programSource.getProgramIds()

  /**
   * Unlike the other observe calls, this one comes from ProgramSource, not RemoteSource.
   */
  fun observeProgramStats() = programSource.observeProgramStats()

  fun getProgramEntities() = localSource.getProgramEntities()

  /**
   * Each save takes a different entity type; only saveProgramRecords takes ProgramEntity.
   */
  fun savePrograms(programEntities: List<ArticlesEntity>) = localSource.savePrograms(programEntities)

  fun saveProgramList(programEntities: List<PhotoEntity>) = localSource.saveProgramList(programEntities)

  fun saveProgramRecords(programEntities: List<ProgramEntity>) =
    localSource.saveProgramRecords(programEntities)

  fun getProgramProgress(programId: Int) = localSource.getProgramProgress(programId)

  fun getProgramRatio(programId: Int) = localSource.getProgramRatio(programId)

  fun getDailyPlans() = programSource.getDailyPlans()

  fun shouldShowOnboarding() = programSource.shouldShowOnboarding()

  fun fetchProgramStats(
    request: ExerciseCollectionRequest
  ) = remoteSource.fetchProgramStats(request)

  fun getExerciesCollectionAsync(request: ExerciseCollectionRequest) = fetchProgramStats(request)

  fun getCompletedIds(programId: Int) = programSource.getCompletedIds(programId)

  fun isNotificationsEnabled() = programSource.isNotificationsEnabled()

  fun isReminderSet() = programSource.isReminderSet()

  val programRecords get() = localSource.getProgramRecords()

  fun isSyncNeeded(): Boolean = programSource.isSyncNeeded()

  fun isSubscribed(): Boolean = programSource.isSubscribed()

  fun isProgramCompleted(programId: Int): Boolean = programSource.isProgramCompleted(programId)

  val tutorialShown get() = programSource.isTutorialShown()

  fun isRated() = programSource.isRated()

  /** The training mode: true video, false camera, null not chosen yet. */
  fun isVideoModeSelected() = programSource.isVideoModeSelected()

  fun getPlanAsync(
    idProgram: Int, day: Int
  ) = remoteSource.getPlanAsync(idProgram, day)

  fun getPlansIdAsync(categoryId: Int) = remoteSource.getPlansIdAsync(categoryId)

  fun getFaceAreas(): List<PracticeItem> = programSource.getFaceAreas()

  fun getLocalPrograms() = localSource.getLocalPrograms()

  fun getProgramsForDay(programId: Int) = localSource.getProgramsForDay(programId)

  fun getProgramTimer(
    idProgram: Int, exerciseCount: Int
  ) = localSource.getProgramTimer(idProgram, exerciseCount)

  fun getReminders(): List<ResultPeriod> = programSource.getReminders()

  fun isAdFree() = programSource.isAdFree()

  val isFirstMainScreen get() = programSource.isFirstMainScreen()

  var showProOffer by programSource::showProOffer

  var enableAds: Boolean
    get() = shouldShowOnboarding()
    set(value) = setAdsEnabled(value)

  /**
   * Every setter and add or remove goes to ProgramSource; only the entity saves and the deletes
   * reach LocalSource.
   */
  fun setVideoFormat(videoFormat: Int) {
    programSource.setVideoFormat(videoFormat)
  }

  fun setCategories(item: List<AgeItem>?) {
    programSource.setCategories(item)
  }

  fun setNotificationsEnabled(b1: Boolean) {
    programSource.setNotificationsEnabled(b1)
  }

  fun setHapticEnabled(b1: Boolean) {
    programSource.setHapticEnabled(b1)
  }

  fun setDarkMode(b1: Boolean) {
    programSource.setDarkMode(b1)
  }

  fun setTutorialShown(b1: Boolean) {
    programSource.setTutorialShown(b1)
  }

  fun setOnboardingDone(b1: Boolean) {
    programSource.setOnboardingDone(b1)
  }

  fun setCompletedExercises(programId: Int, ids: List<Int>) {
    programSource.setCompletedExercises(programId, ids)
  }

  fun addProgramId(programId: Int) {
    programSource.addProgramId(programId)
  }

  fun setStoryList(stories: List<PracticeItem>?) {
    programSource.setStoryList(stories)
  }

  /**
   * This reaches ProgramSource only; nothing in LocalSource or RemoteSource is cleared by this
   * call.
   */
  fun clearCache() {
    programSource.clearCache()
  }

  fun setReminders(reminders: List<ResultPeriod>?) {
    programSource.setReminders(reminders)
  }

  fun removeProgramId(programId: Int) {
    programSource.removeProgramId(programId)
  }

  fun setExerciseList(sessions: List<SessionTime>?) {
    programSource.setExerciseList(sessions)
  }

  fun hasLocalPrograms(): Boolean {
    return localSource.hasLocalPrograms()
  }

  /** false marks onboarding finished, so the next start opens the main screen. */
  fun setAdsEnabled(b1: Boolean) {
    programSource.setAdsEnabled(b1)
  }

  /**
   * Deletes by a String uid, while deleteProgram deletes by an Int id; each goes to its own
   * LocalSource call.
   */
  fun deleteByUid(id: String) {
    localSource.deleteByUid(id)
  }

  fun setLiteMode(b1: Boolean) {
    programSource.setLiteMode(b1)
  }

  fun deleteProgram(id: Int) {
    localSource.deleteProgram(id)
  }

  fun setLastPlayedId(id: Int) {
    programSource.setLastPlayedId(id)
  }

  fun setAdFree(b1: Boolean) {
    programSource.setAdFree(b1)
  }

  fun setDailyPlans(l: List<TimedText>) {
    programSource.setDailyPlans(l)
  }

  fun setFirstMainScreen(b1: Boolean) {
    programSource.setFirstMainScreen(b1)
  }

  fun setExitRequested(b1: Boolean) {
    programSource.exitRequested = b1
  }
}
