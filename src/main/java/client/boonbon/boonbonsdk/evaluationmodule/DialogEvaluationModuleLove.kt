/*
 * Asks the user to rate the app in a centered, dimmed, full-screen dialog tinted with a color the
 * caller supplies, and can switch to a feedback question. show passes the color resource and app
 * name as arguments, and initViews applies them to the views. onRateClicked chooses its path from
 * the showingFeedback flag that showFeedbackQuestion sets. When feedback is showing, it opens the
 * contacts dialog; otherwise it starts the Play in-app review flow. The dialog is dismissed once
 * either path finishes.
 */
package client.boonbon.boonbonsdk.evaluationmodule

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import client.boonbon.boonbonsdk.R
import app.prefs.PreferencesStore
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import client.boonbon.boonbonsdk.dialog.DialogContacts
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.google.android.play.core.review.ReviewManagerFactory
import databinding.DialogEvaluationLoveBinding
import org.koin.core.component.inject

class DialogEvaluationModuleLove : SdkBaseDialog<DialogEvaluationLoveBinding>() {
    private val viewModel: PreferencesStore by inject()
    /**
     * Starts false and is only ever set true, by showFeedbackQuestion. It is never reset, so after
     * the switch every rate click opens contacts.
     */
    private var showingFeedback = false

    companion object {
        fun show(activity: FragmentActivity, @ColorRes colorRes: Int, appName: String) {
            val dialog = DialogEvaluationModuleLove()

            dialog.arguments = bundleOf("colorPrimary" to colorRes, "APP_NAME" to appName)

            dialog.show(activity.supportFragmentManager, DialogEvaluationModuleLove::class.java.name)
        }
    }

    override val layoutId: Int = R.layout.dialog_evaluation_module_love

    override val gravity: Int = Gravity.CENTER

    override fun initViews(rootView: View) {
        // Falls back to an empty string, so the title and message are formatted with no name when
        // the argument is missing.
        val appName = arguments?.getString("APP_NAME") ?: ""
        arguments?.let { b ->
            val colorPrimary = b.getInt("colorPrimary")
            val textColorEnabled = resources.getBoolean(R.bool.textColorEnabled)
            val themeColor = requireContext().getContextColor(colorPrimary)
            binding.actionButton.backgroundTintList = ColorStateList.valueOf(themeColor)
            var txtColor = themeColor

            // When the textColorEnabled resource is false, both text buttons use white instead of
            // the theme color. The action button keeps the theme tint either way.
            if (!textColorEnabled) {
                txtColor = Color.WHITE
            }

            binding.dismissButton.setTextColor(txtColor)
            binding.noTextView.setTextColor(txtColor)

            binding.titleTextView.text = getString(R.string.evaluationTitle, appName)
            binding.messageTextView.text = getString(R.string.evaluationMessage, appName)
        }



        isCancelable = true
    }

    fun showFeedbackQuestion() {
        showingFeedback = true
        binding.noTextView.setVisible(false)

        binding.iconImageView.setImageResource(R.drawable.ratingIcon)
        binding.titleTextView.text = getString(R.string.feedbackTitle)
        binding.messageTextView.text = getString(R.string.feedbackMessage)
        binding.actionButton.text = getString(R.string.feedbackSubmit)

    }

    fun onRateClicked() {
        if (showingFeedback) {
            DialogContacts.show(requireActivity())
            dismiss()
        } else {
            // The flag is stored before the review is requested, so it stays set even if the
            // request fails or the dialog closes early.
            viewModel.setDisabledShowCustomEvaluationModuleDialog(true)
            val manager = ReviewManagerFactory.create(requireActivity())
            val flow = manager.requestReviewFlow()
            flow.addOnCompleteListener { task ->
                if (task.isSuccessful && isVisible && !isDetached) {
                    logDebug("kjkjkjkjkjq isSuccessful")
                    manager.launchReviewFlow(requireActivity(), task.result)
                        .addOnCompleteListener {
                            logDebug("kjkjkjkjkjq isSuccessful addOnCompleteListener")
                            dismiss()
                        }
                } else {
                    logDebug("kjkjkjkjkjq isErrorful")
                    dismiss()
                }
            }
        }


    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            window.setGravity(gravity)
            window.setDimAmount(0.4f)
        }
    }

}
