/*
 * Persists app settings and user choices in the key-value store from PreferencesStore. Reads go
 * through the preferences handle with a default for each key, and writes go through the inherited
 * setBoolean, setInt and setString. Lists and pairs are stored as JSON strings via toJson and
 * parsed back with Gson on every read, with no caching. The add methods read the whole list,
 * change it and write it back. Four choice lists return a built-in catalog until a saved copy
 * replaces it whole.
 */
package com.pelneren.faceyoga.data

import age.AgeItem
import android.app.Application
import client.boonbon.boonbonsdk.utilities.ext.toJson
import com.google.gson.Gson
import com.pelneren.faceyoga.R
import app.date.formatDateTime
import practices.PracticeItem
import app.prefs.PreferencesStore
import resultperiod.ResultPeriod
import sessiontime.SessionTime
import app.timedtext.TimedText
import java.util.Date

/**
 * Each key string below is the stored identity of its value, so renaming a string makes the getter
 * fall back to its default for existing installs.
 */
class Preferences(context: Application) : PreferencesStore(context) {

    /**
     * Fetched once at construction. Reads use this handle, while writes use the inherited setters,
     * so the key strings on both sides must match exactly.
     */
    private val preferences = getPreferences()

    /**
     * Returns true until setShowOnBoard(false) is stored.
     */
    val isShowOnBoard
    get() = preferences.getBoolean(showOnBoardKey, true)
    fun setShowOnBoard(isShowOnBoard: Boolean) {
        setBoolean(showOnBoardKey, isShowOnBoard)
    }
    /**
     * The key fields are declared after the accessors that use them. This works because the
     * accessors only run once construction has finished.
     */
    private val showOnBoardKey = "isShowOnBoardKey"

    val isShowingPaywall
        get() = preferences.getBoolean(showingPaywallKey, false)
    fun setShowingPaywall(isShowingPaywall: Boolean) {
        setBoolean(showingPaywallKey, isShowingPaywall)
    }
    private val showingPaywallKey = "isShowingPaywallApplicationLaunchedColdKey"

    val isAuthorization
        get() = preferences.getBoolean(authorizationKey, false)
    fun setAuthorization(isAuthorization: Boolean) {
        setBoolean(authorizationKey, isAuthorization)
    }
    private val authorizationKey = "isAuthorizationKey"

    /**
     * A function rather than a property, but it behaves like the others: false until
     * setProgramCompleted(true).
     */
    fun isProgramCompleted() = preferences.getBoolean(firstFinishProgramKey, false)
    fun setProgramCompleted(isFirstFinishProgram: Boolean) {
        setBoolean(firstFinishProgramKey, isFirstFinishProgram)
    }
    private val firstFinishProgramKey = "isFirstFinishProgramKey"

    /**
     * Returns -1 while no format has been stored.
     */
    val videoFormat
        get() = preferences.getInt(videoFormatKey, -1)
    fun setVideoFormat(videoFormat: Int) {
        setInt(videoFormatKey, videoFormat)
    }
    private val videoFormatKey = "isVideoFormatIntKey"

    private val dateUpdateProgramDatesKey = "dateUpdateProgramDatesStateKey"

    private val focusOnIdKey = "focusOnIdKey"

    val isFirstTimeMainScreenOpened
        get() = preferences.getBoolean(firstMainScreenOpenedKey, true)
    fun setFirstTimeMainScreenOpened(isFirstTimeMainScreenOpened: Boolean) {
        setBoolean(firstMainScreenOpenedKey, isFirstTimeMainScreenOpened)
    }
    private val firstMainScreenOpenedKey = "isFirstTimeMainScreenOpenedKeyNew"

    val currentPos
        get() = preferences.getInt(currentPosKey, 0)
    fun setCurrentPos(currentPos: Int) {
        setInt(currentPosKey, currentPos)
    }
    private val currentPosKey = "currentPosKey"

    /**
     * A missing key gives Pair(12, 30). If Gson parses the stored text to null, the elvis also
     * yields Pair(12, 30), because it applies to the let result.
     */
    val timeSchedule
        get() = preferences.getString(timeScheduleKey, null)?.let { Gson().fromJson<Pair<Int, Int>>(it, TimeScheduleTypeToken().type) } ?: Pair(12, 30)
    fun setTimeSchedule(timeSchedule: Pair<Int, Int>) {
        setString(timeScheduleKey, timeSchedule.toJson())
    }
    /**
     * The subclass keeps the generic type Pair<Int, Int> at runtime, so Gson builds a Pair of Ints
     * instead of a raw object.
     */
    private class TimeScheduleTypeToken : com.google.gson.reflect.TypeToken<Pair<Int, Int>>()
    private val timeScheduleKey = "timeScheduleDataStateKey"

    /**
     * Returns the five-entry default list until setSelectedDays stores one, and then returns
     * exactly the stored list.
     */
    val selectedDays
        get() = preferences.getString(selectedDaysKey, null)?.let { Gson().fromJson<List<Int>>(it, SelectedDaysTypeToken().type) } ?: listOf(0, 1, 3, 5, 6)
    fun setSelectedDays(selectedDays: List<Int>) {
        setString(selectedDaysKey, selectedDays.toJson())
    }
    private class SelectedDaysTypeToken : com.google.gson.reflect.TypeToken<List<Int>>()
    private val selectedDaysKey = "selectedDaysKey"

    val isScheduleEnabled
        get() = preferences.getBoolean(scheduleKey, true)
    fun setScheduleEnabled(isScheduleEnabled: Boolean) {
        setBoolean(scheduleKey, isScheduleEnabled)
    }
    private val scheduleKey = "scheduleKey"

    /**
     * Returns -1 until setAge stores a value.
     */
    val age
        get() = preferences.getInt(ageKey, -1)
    fun setAge(age: Int) {
        setInt(ageKey, age)
    }
    private val ageKey = "ageKey"

    /**
     * Counts the stored dates, so repeated addDistinctDate calls that format to the same string
     * add one at most.
     */
    val playCount
        get() = distinctDates.size
    /**
     * Each read parses the whole stored JSON list, so playCount costs a full parse as well.
     */
    val distinctDates
        get() = preferences.getString(distinctDatesKey, null)?.let { Gson().fromJson<List<String>>(it, DistinctDatesTypeToken().type) } ?: emptyList()
    /**
     * Appends the current formatted date only if it is not already stored, keeping insertion
     * order. For example, stored ["a"] with now formatting to "a" writes nothing, while "b" stores
     * ["a","b"].
     */
    fun addDistinctDate() {
        val nowDate = Date().formatDateTime()
        val dates = distinctDates
        if (dates.indexOf(nowDate) == -1) {
            setString(distinctDatesKey, dates.plus(listOf(nowDate)).toJson())
        }
    }
    private class DistinctDatesTypeToken : com.google.gson.reflect.TypeToken<List<String>>() {}
    private val distinctDatesKey = "addDateDistinctKey"

    /**
     * Checks the same list that addClickedStoryId writes, so it turns false after
     * addClickedStoryId(id).
     */
    fun isClickedStoryIdAbsent(id: Int) = clickedStoryIds.indexOf(id) == -1
    /**
     * Returns an empty list when nothing is stored.
     */
    val clickedStoryIds
        get() = preferences.getString(clickedStoryIdsKey, null)?.let { Gson().fromJson<List<Int>>(it, ClickedStoryIdsTypeToken().type) } ?: emptyList()
    /**
     * Appends id only if it is absent, so the list holds no duplicates and calling this twice with
     * 4 stores 4 once.
     */
    fun addClickedStoryId(id: Int) {
        val ids = clickedStoryIds
        if (ids.indexOf(id) == -1) {
            setString(clickedStoryIdsKey, ids.plus(listOf(id)).toJson())
        }
    }
    private class ClickedStoryIdsTypeToken : com.google.gson.reflect.TypeToken<List<Int>>() {}
    private val clickedStoryIdsKey = "getIdsClickItemStoriesKey"

    /**
     * The four default AgeItems, all unselected, are rebuilt on every read. Once setAges stores a
     * list, that list is returned instead, so selections persist only in the stored copy.
     */
    val ages
        get() = listOf(
            AgeItem(0, isSelected = false, labelRes = R.string.ages_0, images = listOf(R.drawable.photo_arge_18_0, R.drawable.photo_arge_18_1, R.drawable.photo_arge_18_2), title = R.string.title_ages_0, descriptionRes = R.string.text_ages_0_0, detailsRes = R.string.text_ages_0_1),
            AgeItem(1, isSelected = false, labelRes = R.string.ages_1, images = listOf(R.drawable.photo_arge_35_0, R.drawable.photo_arge_35_1, R.drawable.photo_arge_35_2), title = R.string.title_ages_1, descriptionRes = R.string.text_ages_1_0, detailsRes = R.string.text_ages_1_1),
            AgeItem(2, isSelected = false, labelRes = R.string.ages_2, images = listOf(R.drawable.photo_arge_51_0, R.drawable.photo_arge_51_1, R.drawable.photo_arge_51_2), title = R.string.title_ages_2, descriptionRes = R.string.text_ages_2_0, detailsRes = R.string.text_ages_2_1),
            AgeItem(3, isSelected = false, labelRes = R.string.ages_3, images = listOf(R.drawable.photo_arge_51_0, R.drawable.photo_arge_51_1, R.drawable.photo_arge_51_2), title = R.string.title_ages_3, descriptionRes = R.string.text_ages_3_0, detailsRes = R.string.text_ages_3_1)
        ).run {
            // The outer elvis covers a missing key and the inner one covers a parse that returns
            // null. Both return the default catalog.
            preferences.getString(agesKey, null)?.let { Gson().fromJson<List<AgeItem>>(it, AgesTypeToken().type) ?: this } ?: this
        }
    /**
     * A null list is handed to setString as is. If that leaves no string under the key, ages
     * returns the defaults again.
     */
    fun setAges(ages: List<AgeItem>?) {
        setString(agesKey, ages?.toJson())
    }
    private class AgesTypeToken : com.google.gson.reflect.TypeToken<List<AgeItem>>() {}
    private val agesKey = "setAgesDataKeyMode1"

    /**
     * Returns an empty list both when the key is missing and when the stored text parses to null.
     */
    val bothers
        get() = preferences.getString(bothersKey, null)?.let { Gson().fromJson<List<TimedText>>(it, BothersTypeToken().type) ?: emptyList() } ?: emptyList()
    fun setBothers(bothers: List<TimedText>) {
        setString(bothersKey, bothers.toJson())
    }
    private class BothersTypeToken : com.google.gson.reflect.TypeToken<List<TimedText>>() {}
    private val bothersKey = "getBothersDataKey"

    private val skinTypeKey = "skinTypeKey"

    /**
     * Follows the same pattern as ages: the default catalog of four unselected items is returned
     * until setPractice stores a list.
     */
    val practices
        get() = listOf(
            PracticeItem(0, isSelected = false, title = R.string.practice_0),
            PracticeItem(1, isSelected = false, title = R.string.practice_1),
            PracticeItem(2, isSelected = false, title = R.string.practice_2),
            PracticeItem(3, isSelected = false, title = R.string.practice_3)
        ).run {
            preferences.getString(practiceKey, null)?.let { Gson().fromJson<List<PracticeItem>>(it, PracticeTypeToken().type) ?: this } ?: this
        }
    fun setPractice(practices: List<PracticeItem>?) {
        setString(practiceKey, practices?.toJson())
    }
    private class PracticeTypeToken : com.google.gson.reflect.TypeToken<List<PracticeItem>>() {}
    private val practiceKey = "getPracticeDataKey"

    /**
     * Follows the same default-or-stored pattern, saved through setSessionTime.
     */
    val sessionTimes
        get() = listOf(
            SessionTime(0, isSelected = false, title = R.string.session_time_0),
            SessionTime(1, isSelected = false, title = R.string.session_time_1),
            SessionTime(2, isSelected = false, title = R.string.session_time_2),
            SessionTime(3, isSelected = false, title = R.string.session_time_3)
        ).run {
            preferences.getString(sessionTimeKey, null)?.let { Gson().fromJson<List<SessionTime>>(it, SessionTimeTypeToken().type) ?: this } ?: this
        }
    fun setSessionTime(sessionTimes: List<SessionTime>?) {
        setString(sessionTimeKey, sessionTimes?.toJson())
    }
    private class SessionTimeTypeToken : com.google.gson.reflect.TypeToken<List<SessionTime>>() {}
    private val sessionTimeKey = "setSessionTimeDataKey"

    /**
     * Follows the same default-or-stored pattern, saved through setResultPeriod.
     */
    val resultPeriods
        get() = listOf(
            ResultPeriod(0, isSelected = false, title = R.string.result_period_0),
            ResultPeriod(1, isSelected = false, title = R.string.result_period_1),
            ResultPeriod(2, isSelected = false, title = R.string.result_period_2),
            ResultPeriod(3, isSelected = false, title = R.string.result_period_3)
        ).run {
            preferences.getString(resultPeriodKey, null)?.let { Gson().fromJson<List<ResultPeriod>>(it, ResultPeriodTypeToken().type) ?: this } ?: this
        }
    fun setResultPeriod(resultPeriods: List<ResultPeriod>?) {
        setString(resultPeriodKey, resultPeriods?.toJson())
    }
    private class ResultPeriodTypeToken : com.google.gson.reflect.TypeToken<List<ResultPeriod>>() {}
    private val resultPeriodKey = "setResultPeriodDataKey"

    /**
     * Returns 0 until a goal is stored. chatOptionBelow below uses -1 instead.
     */
    val chatGoal
        get() = preferences.getInt(chatGoalKey, 0)
    fun setChatGoal(chatGoal: Int) {
        setInt(chatGoalKey, chatGoal)
    }
    private val chatGoalKey = "chatGoalEnumKey"

    val chatOptionBelow
        get() = preferences.getInt(chatOptionBelowKey, -1)
    fun setChatOptionBelow(chatOptionBelow: Int) {
        setInt(chatOptionBelowKey, chatOptionBelow)
    }
    private val chatOptionBelowKey = "chatOptionBelowKey"

    /**
     * Each category has its own key, formed by prefixing the id to the suffix; for example,
     * category 7 reads "7categoryIdKey". Returns an empty list when nothing is stored.
     */
    fun getCategoryIds(categoryId: Int) = preferences.getString("${categoryId}${categoryIdKey}", null)?.let { Gson().fromJson<List<Int>>(it, CategoryIdsTypeToken().type) ?: emptyList() } ?: emptyList()
    /**
     * Must build the key the same way getCategoryIds does, or reads and writes would use different
     * entries.
     */
    fun setCategoryIds(categoryId: Int, ids: List<Int>) {
        setString("$categoryId$categoryIdKey", ids.toJson())
    }
    private class CategoryIdsTypeToken : com.google.gson.reflect.TypeToken<List<Int>>() {}
    private val categoryIdKey = "categoryIdKey"

    val isFirstTrainingCompleted
        get() = preferences.getBoolean(firstTrainingCompletedKey, false)
    fun setFirstTrainingCompleted(isFirstTrainingCompleted: Boolean) {
        setBoolean(firstTrainingCompletedKey, isFirstTrainingCompleted)
    }
    private val firstTrainingCompletedKey = "isFirstTrainingCompletedKey"

    /**
     * Both sound flags return true until switched off.
     */
    val isSoundEnabled
        get() = preferences.getBoolean(soundEnabledKey, true)
    fun setSoundEnabled(isEnabledSound: Boolean) {
        setBoolean(soundEnabledKey, isEnabledSound)
    }
    private val soundEnabledKey = "isEnabledSoundKey"

    val isBackgroundSoundEnabled
        get() = preferences.getBoolean(backgroundSoundKey, true)
    fun setBackgroundSound(isEnabledBackgroundSound: Boolean) {
        setBoolean(backgroundSoundKey, isEnabledBackgroundSound)
    }
    private val backgroundSoundKey = "isEnabledBackgroundSoundKey"

    private val bookMarkersKey = "valueBookMarkers"
    private class BookMarkersTypeToken : com.google.gson.reflect.TypeToken<List<Int>>() {}
    /**
     * Casts the parsed result instead of using a typed fromJson call, and returns an empty list
     * when the key is missing.
     */
    val bookMarkers
        get() = preferences.getString(bookMarkersKey, null)?.let { Gson().fromJson(it, BookMarkersTypeToken().type) as List<Int> } ?: emptyList()

    /**
     * Does not check for duplicates and keeps the list in ascending order. For example, [2,5] plus
     * 3 gives [2,3,5], and then plus 5 gives [2,3,5,5].
     */
    fun addBookMarker(value: Int) {
        val myList = bookMarkers.toMutableList()
        myList.add(value)
        myList.sort()
        setBookMarkers(myList)
    }

    /**
     * Removes only the first matching entry, so [2,5,5] minus 5 gives [2,5]. An absent value
     * leaves the list unchanged, but it is still written back.
     */
    fun removeBookMarker(value: Int) {
        val myList = bookMarkers.toMutableList()
        myList.remove(value)
        myList.sort()
        setBookMarkers(myList)
    }

    /**
     * Stores the list in the order given. The next addBookMarker or removeBookMarker re-sorts it.
     */
    fun setBookMarkers(value: List<Int>) {
        setString(bookMarkersKey, value.toJson())
    }

    private val firstProgramOpenedKey = "isFirstTimeProgramOpenedKeyNew"

    private val firstJobInterKey = "isFirstJobInterKey"

    private val firstTrainingStartedKey = "isFirstTimeTrainingStartedKeyNew"

    private val firstSaveTrainingStartedKey = "isFirstSaveTimeTrainingStartedKey"

    /**
     * Returns true until setResetPending(false) is stored.
     */
    fun isResetPending() = preferences.getBoolean(recreateKey, true)
    fun setResetPending(isRecreate: Boolean) {
        setBoolean(recreateKey, isRecreate)
    }
    private val recreateKey = "isRecreateKey"

    /**
     * The value 1 stores null under the key. Any other value stores the current formatted date.
     */
    fun setTrainingEveryday(trainingEveryday: Int) {
        setString(
            trainingEverydayKey,
            if (trainingEveryday == 1) null
            else Date().formatDateTime()
        )
    }
    /**
     * Returns 2 only when the stored string equals the current formatted date, and 1 otherwise.
     * For example, setTrainingEveryday(2) makes reads return 2 until formatDateTime yields a
     * different string, while setTrainingEveryday(1) makes reads return 1.
     */
    val trainingEveryday
        get() = if (Date().formatDateTime() == preferences.getString(trainingEverydayKey, null)) 2 else 1
    private val trainingEverydayKey = "trainingEverydayKey"
}
