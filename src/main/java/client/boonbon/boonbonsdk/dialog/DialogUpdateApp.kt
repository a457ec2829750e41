/*
 * Centered dialog telling the user an update is available, with the extras_message argument
 * inserted into the updateAppMessage string. The update button asks PelneRen to check for updates
 * with the host activity and then closes; the other button only closes.
 */
package client.boonbon.boonbonsdk.dialog

import android.view.Gravity
import android.view.View
import app.prefs.R
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import databinding.StatsTextBinding
import org.koin.android.ext.android.inject

class DialogUpdateApp : SdkBaseDialog<StatsTextBinding>() {

    private val pelneRen: PelneRen by inject()
    override val gravity: Int = Gravity.CENTER
    override val layoutId: Int = R.layout.dialog_app_update

    override fun initViews(view: View) {
        // A missing argument becomes an empty string, so the format call always receives a value.
        val url = arguments?.getString("extras_message").orEmpty()
        binding.unitText.text = getString(R.string.updateAppMessage, url)
        binding.subtitleText.setOnClickListener(::onUpdateClicked)
        binding.titleText.setOnClickListener(::onCancelClicked)
    }

    private fun onUpdateClicked(view: View) {
        pelneRen.checkForUpdates(requireActivity())
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    companion object
}
