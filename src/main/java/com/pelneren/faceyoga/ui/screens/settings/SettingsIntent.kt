/*
 * Intents for the settings screen: SetLevel carries an index; Refresh carries nothing.
 */
package com.pelneren.faceyoga.ui.screens.settings

import billing.AppIntent

sealed class SettingsIntent : AppIntent {
    data class SetLevel(val index: Int) : SettingsIntent()
    object Refresh : SettingsIntent()
}
