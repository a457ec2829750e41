package repository

import ag.Z
import com.pelneren.faceyoga.data.Preferences
import app.model.Category
import level.Level

/**
 * Nullable values are stored as sentinels: -1 for ints and categories, an empty string for no user
 * name.
 */
class SettingsStore(private val preferences: Preferences) {
  fun addCompletedId(i: Int) {
    // Copies the stored list, appends (duplicates allowed), then writes the whole list back.
    getCompletedIds().toMutableList().apply {
      add(i)
      Z()
    }.also(::setCompletedIds)
  }

  fun getProgramId(): Int? {
    // -1 is the "none" sentinel written by setProgramId(null), so a real id of -1 reads back as
    // null.
    return when(preferences.age){
      -1->null
      else->preferences.age
    }
  }

  fun getSelectedPlan(): Category? {
    return when(preferences.chatOptionBelow){
      -1->null
      else->Category.fromCode(preferences.chatOptionBelow)
    }
  }

  fun getStreak():Int{
    return preferences.currentPos
  }

  fun getCurrentLevel():Level{
    return Level.fromCode(preferences.chatGoal)
  }

  fun getCompletedIds():List<Int>{
    return preferences.selectedDays
  }

  fun getRange():Pair<Int,Int>{
    return preferences.timeSchedule
  }

  fun getSyncState(): Boolean?{
    // Tri-state: 1 is true, 0 is false, anything else, including the -1 written for null, reads as
    // null.
    return when(preferences.videoFormat){
      1->true
      0->false
      else->null
    }
  }

  fun getUserName(): String? {
    // An empty name reads as null, mirroring setUserName storing null as "".
    return preferences.userName.ifEmpty { null }
  }

  fun isPremium(): Boolean {
    return preferences.isScheduleEnabled
  }

  fun removeCompletedId(i: Int) {
    getCompletedIds().toMutableList().apply {
      // remove takes the value, not an index, and drops only its first occurrence; an absent value
      // leaves the list as it was.
      remove(i)
      Z()
    }.also(::setCompletedIds)
  }

  fun setProgramId(integer: Int?) {
    this.preferences.age=integer ?: -1
  }

  fun setLevel(value: Level) {
    this.preferences.chatGoal=value.code
  }

  fun setSelectedPlan(category: Category?) {
    this.preferences.chatOptionBelow=category?.code ?: -1
  }

  fun setStreak(i: Int) {
    this.preferences.currentPos=i
  }

  fun setUserName(s: String?) {
    this.preferences.userName = s ?: ""
  }

  fun setPremium(premium: Boolean) {
    this.preferences.isScheduleEnabled=premium
  }

  fun setCompletedIds(value: List<Int>) {
    this.preferences.selectedDays=value
  }

  fun setRange(value: Pair<Int, Int>) {
    this.preferences.timeSchedule=value
  }

  fun setSyncState(b1: Boolean?) {
    this.preferences.videoFormat=when(b1){
      true->1
      false->0
      else->-1
    }
  }
}
