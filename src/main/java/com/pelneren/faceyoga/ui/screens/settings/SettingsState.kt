/*
 * States the settings view model posts: loaded data, a web page URL, or a request for the contacts
 * dialog.
 */
package com.pelneren.faceyoga.ui.screens.settings

import billing.ViewState
import model.SettingsData

sealed class SettingsState : ViewState {
    data class SettingsDataState(val settingsData: SettingsData) : SettingsState()
    data class WebView(val url: String) : SettingsState()
    object ShowContacts : SettingsState()
}
