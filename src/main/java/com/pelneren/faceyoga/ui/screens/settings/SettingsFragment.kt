/*
 * Shows the settings screen and turns states posted by SettingsViewModel into UI. On start,
 * initView gives the stored schedule hour a default and observes two shared flags; when either
 * flag turns true, the fragment sends a Refresh intent. SettingsViewModel.dispatchAction answers a
 * Refresh by reloading settings, which posts a SettingsDataState. handleEvent then fills the rows
 * through bindSettings. The WebView and ShowContacts states each open a dialog instead.
 */
package com.pelneren.faceyoga.ui.screens.settings

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.audio.base.AudioControl
import app.databinding.SettingsBinding
import billing.ViewState
import client.boonbon.boonbonsdk.dialog.DialogContacts
import client.boonbon.boonbonsdk.dialog.DialogWebView
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import model.SettingsData
import model.SettingsItemData
import menu.MenuFragment

class SettingsFragment : BackgroundAudioFragment<SettingsViewModel, SettingsBinding>(), MenuFragment, AudioControl {
    companion object {
        fun newInstance() = SettingsFragment()
    }

    override val layoutId: Int = R.layout.fragment_settings
    override val screenName: String = "SettingsFragment"
    override val menuItemId: Int = R.id.navigation_setting

    override fun provideViewModel(): SettingsViewModel = createViewModel(SettingsViewModel::class.java)

    /**
     * Each row gets a title, an optional value text and an icon. Only the schedule row has a
     * value, which switches between the on and off strings. The version text is shown only when
     * the user is not premium.
     */
    private fun bindSettings(settings: SettingsData) {
        binding.versionTextView.setVisible(!settings.isPremium)
        binding.rateItemView.setDataItem(SettingsItemData(R.string.schedule, if (settings.isScheduleOn) getString(R.string.schedule_on) else getString(R.string.schedule_off), R.drawable.ic_settings_schedule))
        binding.notificationsItemView.setDataItem(SettingsItemData(R.string.send_feedback, null, R.drawable.ic_settings_send_feedback))
        binding.shareItemView.setDataItem(SettingsItemData(R.string.privacy_policy, null, R.drawable.ic_settings_privacy_policy_and_ic_settings_eula))
        binding.privacyItemView.setDataItem(SettingsItemData(R.string.eula, null, R.drawable.ic_settings_privacy_policy_and_ic_settings_eula))
    }

    override fun initView(view: View, bundle: Bundle?) {
        // The hour is set to 18 only when none is stored, so a user's chosen hour is never
        // overwritten.
        if (store.scheduleHour == null) {
            store.scheduleHour = 18
        }
        // The `state == true` check also ignores null values, so only a true flag triggers a
        // reload.
        sharedViewModel.enabledFlag.observe(viewLifecycleOwner) { state -> if (state == true) handleAppIntent(SettingsIntent.Refresh) }
        sharedViewModel.refreshingFlag.observe(viewLifecycleOwner) { state -> if (state!!) handleAppIntent(SettingsIntent.Refresh) }
    }

    /**
     * Any ViewState that is not a SettingsState matches no branch and is ignored.
     */
    override fun handleEvent(state: ViewState) {
        when (state) {
            is SettingsState.SettingsDataState -> bindSettings(state.settingsData)
            is SettingsState.WebView -> DialogWebView.show(requireActivity(), state.url) {}
            is SettingsState.ShowContacts -> DialogContacts.show(requireActivity())
        }
    }
}
