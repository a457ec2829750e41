package model

import level.Level

/** What the settings screen shows; isScheduleOn is the reminder switch. */
data class SettingsData(val isPremium: Boolean, val programId: Int?, val level: Level, val isScheduleOn: Boolean)
