/*
 * Gives callers one entry point for app data. The constructor wires Preferences, SettingsStore,
 * ADatabase, Api and the Application into a ProgramSource, a LocalSource and a RemoteSource.
 * ProgramSource and RemoteSource receive the same Preferences, SettingsStore and Api objects, and
 * only LocalSource gets the database and context. Beyond these sources the repository keeps no
 * state of its own.
 */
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
   * The sources are built once per repository, during construction after the parameters are set,
   * and live as long as the repository does.
   */
  private val programSource = ProgramSource(preferences, userProfile, api)
  private val localSource = LocalSource(db, context, preferences)
  private val remoteSource = RemoteSource(preferences, userProfile, api)

  /**
   * Returns the Preferences object passed in, the same one all three sources were given.
   */
  fun appSettings() = preferences

  /**
   * Returns the constructor's PelneRen as is; nothing here wraps it.
   */
  fun sdk() = pelneRen

  /** Starts the home screen's requests early; the home screen's first calls receive them. */
  fun preloadData() = remoteSource.preloadData()

  /**
   * getSessionTimes and setSessionTimes both go to ProgramSource, so reading and writing session
   * times use the same source.
   */
  fun getSessionTimes(): List<SessionTime> = programSource.getSessionTimes()

  fun observeStories() = remoteSource.observeStories()

  /**
   * Hands back RemoteSource's Deferred untouched; callers await it to get the plans.
   */
  fun getAllPlansAsync(): Deferred<PlanResponse> = remoteSource.getAllPlansAsync()

  fun observeCategories(): Deferred<List<CategoriesData>> = remoteSource.observeCategories()

  /** 2 while the everyday session was done today, otherwise 1. */
  fun getTrainingEveryday() = programSource.getTrainingEveryday()

  /**
   * May return null, passed through unchanged from ProgramSource.
   */
  fun getAges(): List<AgeItem>? = programSource.getAges()


  /**
   * ProgramSource answers this, whereas getProgramById below reads LocalSource for an id.
   */
  fun getProgram(programId: Int) = programSource.getProgram(programId)

  fun getBookMarkers() = programSource.getBookMarkers()

  /**
   * The async form reads ProgramSource; getArticles reads LocalSource, which is also where
   * saveArticles writes.
   */
  fun getArticlesAsync() = programSource.getArticlesAsync()

  fun getArticles() = localSource.getArticles()

  fun saveArticles(articles: List<ArticlesEntity>) = localSource.saveArticles(articles)

  fun savePhotos(photos: List<PhotoEntity>) = localSource.savePhotos(photos)

  fun saveProgramRecords(programEntities: List<ProgramEntity>) =
    localSource.saveProgramRecords(programEntities)

  /**
   * Progress and ratio are both LocalSource reads by program id; the repository does no arithmetic
   * on either value.
   */
  fun getProgramProgress(programId: Int) = localSource.getProgramProgress(programId)

  fun getProgramRatio(programId: Int) = localSource.getProgramRatio(programId)

  fun getBothers() = programSource.getBothers()

  fun shouldShowOnboarding() = programSource.shouldShowOnboarding()

  fun getExerciesCollectionAsync(
    request: ExerciseCollectionRequest
  ) = remoteSource.getExerciesCollectionAsync(request)

  fun getCompletedIds(programId: Int) = programSource.getCompletedIds(programId)

  fun isBackgroundSoundEnabled() = programSource.isBackgroundSoundEnabled()

  fun isSoundEnabled() = programSource.isSoundEnabled()

  /**
   * A getter, so each read calls LocalSource again and nothing is cached here.
   */
  val photos get() = localSource.getPhotos()

  fun isFirstTrainingCompleted(): Boolean = programSource.isFirstTrainingCompleted()

  fun isSubscribed(): Boolean = programSource.isSubscribed()

  fun isClickedStoryIdAbsent(storyId: Int): Boolean = programSource.isClickedStoryIdAbsent(storyId)

  /**
   * Read again from ProgramSource on every access, as isFirstMainScreen is.
   */
  val tutorialShown get() = programSource.isTutorialShown()

  fun isRated() = programSource.isRated()

  /** The training mode: true video, false camera, null not chosen yet. */
  fun isVideoModeSelected() = programSource.isVideoModeSelected()

  fun getPlanAsync(
    idProgram: Int, day: Int
  ) = remoteSource.getPlanAsync(idProgram, day)

  fun getPlansIdAsync(categoryId: Int) = remoteSource.getPlansIdAsync(categoryId)

  fun getPractices(): List<PracticeItem> = programSource.getPractices()

  fun getLocalPrograms() = localSource.getLocalPrograms()

  fun getProgramById(programId: Int) = localSource.getProgramById(programId)

  /**
   * Both arguments go to LocalSource unchanged, so any timing rule lives there.
   */
  fun getProgramTimer(
    idProgram: Int, exerciseCount: Int
  ) = localSource.getProgramTimer(idProgram, exerciseCount)

  fun getResultPeriods(): List<ResultPeriod> = programSource.getResultPeriods()

  fun isAdFree() = programSource.isAdFree()

  val isFirstMainScreen get() = programSource.isFirstMainScreen()

  /**
   * Delegates by property reference, so each get or set here becomes a get or set of showProOffer
   * on ProgramSource.
   */
  var showProOffer by programSource::showProOffer

  /**
   * Every setter and add or remove goes to ProgramSource; only the entity saves and the deletes
   * reach LocalSource.
   */
  fun setVideoFormat(videoFormat: Int) {
    programSource.setVideoFormat(videoFormat)
  }

  /**
   * A null list is passed to ProgramSource as is.
   */
  fun setAges(item: List<AgeItem>?) {
    programSource.setAges(item)
  }

  fun setNotificationsEnabled(b1: Boolean) {
    programSource.setNotificationsEnabled(b1)
  }

  fun setBackgroundSoundEnabled(b1: Boolean) {
    programSource.setBackgroundSoundEnabled(b1)
  }

  fun setSoundEnabled(b1: Boolean) {
    programSource.setSoundEnabled(b1)
  }

  fun setFirstTrainingCompleted(b1: Boolean) {
    programSource.setFirstTrainingCompleted(b1)
  }

  fun setOnboardingDone(b1: Boolean) {
    programSource.setOnboardingDone(b1)
  }

  fun setCompletedExercises(programId: Int, ids: List<Int>) {
    programSource.setCompletedExercises(programId, ids)
  }

  fun addBookMarker(articleId: Int) {
    programSource.addBookMarker(articleId)
  }

  fun setPractices(practices: List<PracticeItem>?) {
    programSource.setPractices(practices)
  }

  /**
   * Goes to ProgramSource only; this call makes no LocalSource call.
   */
  fun clearCache() {
    programSource.clearCache()
  }

  fun setResultPeriods(resultPeriods: List<ResultPeriod>?) {
    programSource.setResultPeriods(resultPeriods)
  }

  fun removeBookMarker(articleId: Int) {
    programSource.removeBookMarker(articleId)
  }

  fun setSessionTimes(sessions: List<SessionTime>?) {
    programSource.setSessionTimes(sessions)
  }

  /**
   * Answered by LocalSource, the same store that saveProgramRecords and deleteProgram change.
   */
  fun hasLocalPrograms(): Boolean {
    return localSource.hasLocalPrograms()
  }

  /** false marks onboarding finished, so the next start opens the main screen. */
  fun setShowOnBoard(b1: Boolean) {
    programSource.setShowOnBoard(b1)
  }

  /**
   * Deletes the photo taken on the given date string, while deleteProgram deletes by an Int id;
   * each goes to its own LocalSource call.
   */
  fun deletePhotoByDate(date: String) {
    localSource.deletePhotoByDate(date)
  }

  fun setLiteMode(b1: Boolean) {
    programSource.setLiteMode(b1)
  }

  fun deleteProgram(id: Int) {
    localSource.deleteProgram(id)
  }

  fun setTrainingEveryday(id: Int) {
    programSource.setTrainingEveryday(id)
  }

  fun setAdFree(b1: Boolean) {
    programSource.setAdFree(b1)
  }

  fun setBothers(l: List<TimedText>) {
    programSource.setBothers(l)
  }

  fun setFirstMainScreen(b1: Boolean) {
    programSource.setFirstMainScreen(b1)
  }

  /**
   * Assigns ProgramSource's exitRequested property directly instead of calling a setter method.
   */
  fun setExitRequested(b1: Boolean) {
    programSource.exitRequested = b1
  }
}
