/*
 * Turns raw Preferences values into typed user settings. Sentinel values become null, integer
 * codes become Category, Level or a video-mode Boolean, and reminder days and time are read,
 * edited and written back as whole values. Every read goes to Preferences again, so the class
 * keeps no state of its own.
 */
package repository

import com.pelneren.faceyoga.data.Preferences
import app.model.Category
import level.Level

class SettingsStore(private val preferences: Preferences) {
  fun addReminderDay(i: Int) {
    // Copies the stored list, appends (duplicates allowed), sorts, then writes the whole list back.
    reminderDays().toMutableList().apply {
      add(i)
      sort()
    }.also(::setSelectedDays)
  }

  val age: Int?
    // -1 is the "none" sentinel written by setAge(null), so a real id of -1 reads back as
    // null.
    get() = when(preferences.age){
      -1->null
      else->preferences.age
    }

  /**
   * Stored as the category id in chatOptionBelow; null writes -1, which reads back as null.
   */
  var selectedPlan: Category?
    get() = when(preferences.chatOptionBelow){
      -1->null
      else->Category.fromId(preferences.chatOptionBelow)
    }
    set(category) {
      preferences.setChatOptionBelow(category?.id ?: -1)
    }

  /**
   * These three getters and setSelectedCategory are all aliases for selectedPlan.
   */
  fun getSelectedCategory() = selectedPlan

  fun setSelectedCategory(category: Category?) {
    selectedPlan = category
  }

  fun getCurrentCategory() = selectedPlan

  fun getBody() = selectedPlan

  var position: Int
    get() = preferences.currentPos
    set(i) {
      preferences.setCurrentPos(i)
    }

  val currentLevel: Level
    get() = Level.fromCode(preferences.chatGoal)

  var level: Level
    get() = currentLevel
    /**
     * JvmName avoids a clash with the setLevel method; both paths store the level's code in
     * chatGoal.
     */
    @JvmName("assignLevel") set(value) = setLevel(value)

  fun reminderDays():List<Int>{
    return preferences.selectedDays
  }

  fun reminderTime():Pair<Int,Int>{
    return preferences.timeSchedule
  }

  /**
   * Setting null rewrites the stored pair unchanged, and any hour keeps the pair's second value,
   * e.g. setting 9 on (7, 30) saves (9, 30).
   */
  var scheduleHour: Int?
    get() = reminderTime().first
    set(hour) = saveReminderTime((hour ?: reminderTime().first) to reminderTime().second)

  val videoMode: Boolean?
    get() = when(preferences.videoFormat){
      1->true
      0->false
      else->null
    }

  fun getUserName(): String? {
    // An empty stored name reads as null, which matches setUserName storing null as an empty
    // string.
    return preferences.getName().ifEmpty { null }
  }

  fun isReminderEnabled(): Boolean {
    return preferences.isScheduleEnabled
  }

  /**
   * remove drops only the first match; a day not in the list still causes a sorted rewrite.
   */
  fun removeReminderDay(i: Int) {
    reminderDays().toMutableList().apply {
      remove(i)
      sort()
    }.also(::setSelectedDays)
  }

  fun setAge(integer: Int?) {
    this.preferences.setAge(integer ?: -1)
  }

  fun setLevel(value: Level) {
    this.preferences.setChatGoal(value.code)
  }

  fun setUserName(s: String?) {
    this.preferences.setName(s ?: "")
  }

  fun saveReminderEnabled(enabled: Boolean) {
    this.preferences.setScheduleEnabled(enabled)
  }

  fun setSelectedDays(value: List<Int>) {
    this.preferences.setSelectedDays(value)
  }

  fun saveReminderTime(value: Pair<Int, Int>) {
    this.preferences.setTimeSchedule(value)
  }

  fun setVideoMode(b1: Boolean?) {
    // The inverse of videoMode: true gives 1, false gives 0 and null gives -1, which videoMode
    // reads back as null.
    this.preferences.setVideoFormat(when(b1){
      true->1
      false->0
      else->-1
    })
  }
}
