/*
 * Centered dialog that shows the title and message strings from its arguments, read under the same
 * keys DialogMessage fills in, and closes when the title view is tapped; missing arguments leave
 * both texts empty.
 */
package client.boonbon.boonbonsdk.dialog

import android.view.Gravity
import android.view.View
import app.prefs.R
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import databinding.ScoreTextBinding

class DialogInfo : SdkBaseDialog<ScoreTextBinding>() {

    override val gravity: Int = Gravity.CENTER
    override val layoutId: Int = R.layout.dialog_info

    override fun initViews(view: View) {
        binding.bodyText.text = arguments?.getString("extras_title")
        binding.footerText.text = arguments?.getString("extras_message")
        binding.titleText.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object
}
