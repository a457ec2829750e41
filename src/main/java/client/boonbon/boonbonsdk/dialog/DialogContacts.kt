/*
 * Shows a centered feedback form with three inputs, validates them in order and, while a progress
 * dialog is up, sends them through PelneRen as a FeedbackRequest. The shared view model's
 * safeLaunchModerate runs the request, and its callbacks either swap the form panel for the
 * confirmation panel or show a network error toast. When the API is not ready, the form goes
 * straight to the confirmation panel without any request.
 */
package client.boonbon.boonbonsdk.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.FeedbackRequest
import app.prefs.R
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import dialog.ProgressDialog
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.utilities.ext.isValidEmail
import client.boonbon.boonbonsdk.utilities.ext.setViewVisible
import databinding.EvaluationModuleBinding
import org.koin.android.ext.android.inject

class DialogContacts : SdkBaseDialog<EvaluationModuleBinding>() {

    companion object {
        /**
         * Does nothing when the activity is null; the class name serves as the fragment tag.
         */
        fun show(activity: FragmentActivity?) {
            activity?.supportFragmentManager?.let { manager ->
                DialogContacts().show(manager, DialogContacts::class.java.name)
            }
        }
    }

    private val sharedViewModel: SdkBaseSharedViewModel by inject()
    private val pelneRen: PelneRen by inject()
    /**
     * Root view kept from initViews; getOrCreateProgressDialog reads its context, so it must not
     * run before initViews.
     */
    private lateinit var viewDialog: View
    private var progressDialog: ProgressDialog? = null
    override val gravity: Int = Gravity.CENTER
    override val layoutId: Int = R.layout.dialog_contacts

    override fun initViews(view: View) {
        viewDialog = view
        binding.labelThree.setOnClickListener(::onCloseClicked)
        binding.iconView.setOnClickListener(::onCancelClicked)
        binding.labelFour.setOnClickListener(::onSubmitClicked)
        setCancelable(true)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        // Each check shows a toast and returns at the first failure: emailInput must be non-empty,
        // commentInput must pass isValidEmail, and nameInput must be non-empty.
        val email = binding.emailInput.text.toString()
        val comment = binding.commentInput.text.toString()
        val name = binding.nameInput.text.toString()
        // Проверяем имя
        if (email.isEmpty()) {
            showToast(R.string.errorEmptyName)
            return
        }
        // Проверяем email
        if (!comment.isValidEmail()) {
            showToast(R.string.errorInvalidEmail)
            return
        }
        if (name.isEmpty()) {
            showToast(R.string.errorEmptyContact)
            return
        }
        getOrCreateProgressDialog().show()
        if (pelneRen.isApiReady()) {
            // Fields are filled as read: emailInput text as title, commentInput text as email,
            // nameInput text as message.
            val feedbackRequest = FeedbackRequest(
                title = email,
                email = comment,
                message = name,
            )
            // In onExecute a null result counts as success, since only isError() == true shows the
            // error toast; the form panel is hidden before either branch.
            sharedViewModel.safeLaunchModerate(
                "class DialogContacts pelneRen.isTracker()\nfeedbackReq==${feedbackRequest}\nhttps://sdk-backend.example/api/customer/feedback",
                0,
                runBlock = {
                    pelneRen.requestSend(feedbackRequest)
                },
                onExecute = { result ->
                    binding.bottomPanel.setViewVisible(false)
                    getOrCreateProgressDialog().dismiss()
                    if (result?.isError() == true) showNetworkError()
                    else showSuccessState()
                },
                onError = {
                    showNetworkError()
                }
            )
        } else {
            // Without a request the user still sees the confirmation panel, as after a successful
            // send.
            binding.bottomPanel.setViewVisible(false)
            showSuccessState()
        }
    }

    // Создаёт диалог прогресса при первом обращении
    private fun getOrCreateProgressDialog(): ProgressDialog {
        if (progressDialog == null) progressDialog = ProgressDialog(viewDialog.context)
        return progressDialog as ProgressDialog
    }

    /**
     * Leaves the panels unchanged, so when reached from onError the form stays visible for another
     * try.
     */
    private fun showNetworkError() {
        showToast(R.string.errorNetwork)
        getOrCreateProgressDialog().dismiss()
    }
    private fun showSuccessState() {
        binding.bottomPanel.setViewVisible(false)
        binding.topPanel.setViewVisible(true)
        getOrCreateProgressDialog().dismiss()
    }
}
