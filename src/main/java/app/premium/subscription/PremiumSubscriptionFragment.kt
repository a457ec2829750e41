/*
 * Shows the paywall and ends it by dispatching PremiumAction.UpdateOnProductPurchased through
 * handleAppIntent. initView stores the launch argument in the shared view model. Offline, it
 * dispatches the intent at once. Online, it shows a dialog, asks PaymentRepository for the paywall
 * and observes the view model's LiveData. A delivered paywall view replaces the frame's content
 * and dismisses the dialog, while a true flag, disabled back handling or a true loading value all
 * dispatch the same intent. System bars stay light while the view lives, with open and close
 * analytics events.
 */
package app.premium.subscription

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.isNetworkConnected
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.screens.subscriptions.PremiumSubscriptionViewModel
import app.databinding.PremiumSubscriptionBinding
import app.paywall.PaymentRepository

class PremiumSubscriptionFragment : BackgroundAudioFragment<PremiumSubscriptionViewModel, PremiumSubscriptionBinding>() {

    /**
     * The value travels in the arguments bundle, so it survives fragment recreation.
     */
    companion object Factory {
        fun newInstance(isToHome: Int) =
            PremiumSubscriptionFragment().apply {
                arguments = bundleOf(
                    "isToHome" to isToHome,
                )
            }
    }

    override val layoutId: Int = R.layout.fragment_premium_subscription

    override fun provideViewModel(): PremiumSubscriptionViewModel = createViewModel(PremiumSubscriptionViewModel::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This is registered before the network check, so a true loading value dispatches the
        // intent even offline.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) handleAppIntent(PremiumAction.UpdateOnProductPurchased)
        }

        requireActivity().setLightSystemBars(true)
        pelneRen.logEvent("v2_paywall_opened")
        // Only a null arguments bundle yields -1; a bundle without the key returns getInt's
        // default of 0.
        sharedViewModel.selectedPosition = arguments?.getInt("isToHome") ?: -1

        // Offline, none of the observers below are registered and no dialog is shown.
        if (!requireActivity().isNetworkConnected()) {
            handleAppIntent(PremiumAction.UpdateOnProductPurchased)
        } else {
            showDialog()

            PaymentRepository.create().showPayWall(this) {
                // A result arriving after the fragment is hidden or gone is dropped, so it cannot
                // dispatch a second time.
                if (!isVisible) return@showPayWall

                handleAppIntent(PremiumAction.UpdateOnProductPurchased)
            }

            viewModel.getScreenView().observe(viewLifecycleOwner) {
                logDebug("googlePlayBillingRepositoryV6 v == $it")
                // The last view is delivered again to a paywall opened later; while an earlier
                // paywall still holds it, this one waits for its own.
                if (!isVisible || it?.parent != null) return@observe

                // The dialog from showDialog closes only once a view actually lands in the frame.
                dismissDialog()

                // Clearing first keeps a single paywall view in the frame when a new one arrives.
                binding.frameLayout.removeAllViews()
                binding.frameLayout.addView(it)
            }

            viewModel.getFlag().observe(viewLifecycleOwner) {
                if (it == true) {
                    handleAppIntent(PremiumAction.UpdateOnProductPurchased)
                }
            }

            viewModel.getBackEnabledState().observe(viewLifecycleOwner) {
                if (!it) {
                    handleAppIntent(PremiumAction.UpdateOnProductPurchased)
                }
            }

            // This observer only logs. A true status is a success, a non-zero reasonCode is logged
            // with the code, and a zero reasonCode is logged without it.
            viewModel.getNavigationFlag().observe(viewLifecycleOwner) {
                if (it.status) {
                    logDebug("yuuyuiiu988989 Успешно! Транзакция №${it.transactionId}")
                } else {
                    if (it.reasonCode != 0) {
                        logDebug(
                            "yuuyuiiu988989 Ошибка! Транзакция №${it.transactionId}. Код ошибки ${it.reasonCode}"
                        )
                    } else {
                        logDebug(
                            "yuuyuiiu988989 \"Ошибка! Транзакция №${it.transactionId}."
                        )
                    }
                }
            }
        }
    }

    /**
     * Every ViewState is ignored; all reactions go through the LiveData observers in initView.
     */
    override fun handleEvent(state: ViewState) {
    }

    override val screenName: String = "PremiumSubscriptionFragment"

    /**
     * Reverts the light bars from initView and onResume before super tears the view down.
     */
    override fun onDestroyView() {
        requireActivity().setLightSystemBars(false)
        pelneRen.logEvent("v2_paywall_closed")
        super.onDestroyView()
    }

    /**
     * The bars are reapplied on every resume, not just in initView.
     */
    override fun onResume() {
        requireActivity().setLightSystemBars(true)
        super.onResume()
    }
}
