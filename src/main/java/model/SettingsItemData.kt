package model

/** One settings row: title string, optional value text and icon drawable. */
data class SettingsItemData(val nameRes: Int, val value: String?, val icon: Int)
