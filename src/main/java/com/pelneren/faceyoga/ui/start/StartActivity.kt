/*
 * Launch screen that shows a loader while initialization through pelneRen runs, then lets its view
 * model pick the destination. When the view model is ready, preloadData waits for initialization
 * and sends the preload intent. The view model answers with one of three states. Onboarding hides
 * the loader and recolors the background, show-root launches the root activity and finishes this
 * one, and recreate clears the effect and restarts. Onboarding completion, observed on
 * sharedViewModel2, also opens the root activity.
 */
package com.pelneren.faceyoga.ui.start

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import app.audio.base.BaseBindingFragment
import app.databinding.LoaderDialogBinding
import billing.LaunchTracker
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.launchActivityWithShareExtra
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.showToastResource
import client.boonbon.boonbonsdk.utilities.ext.showToastText
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.root.RootActivity
import navigator.ActivityNavigator

class StartActivity : BaseBindingFragment<StartViewModel, LoaderDialogBinding>() {
    override val layoutRes = R.layout.activity_start
    override fun provideViewModel(): StartViewModel = createViewModel(StartViewModel::class.java)
    /**
     * Screens are hosted in the start container frame layout.
     */
    override val navigator: ActivityNavigator = ActivityNavigator(
        this,
        R.id.startActivityContainerFrameLayout
    )

    override fun createNativeAdView(): MaxNativeAdView? = null
    override val nativeAdLayoutRes: Int get() = R.id.rootContainerCoordinatorLayout

    override fun onViewModelReady() {
        preloadData()
    }

    override fun onPurchaseUpdate(state: ViewState) {
        when {
            state is StartState.RecreateState -> {
                // The view model outlives the recreate: the event is consumed so the new activity
                // does not recreate again.
                viewModel.effectEvent.value = null
                recreate()
            }

            state is StartState.OnboardState -> {
                binding.loadingIndicator.setVisible(false)
                binding.rootLayout.setBackgroundResource(R.color.color33F)
            }

            state is StartState.ShowRootActivityState -> {
                showRootActivity()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // While the topmost fragment is an SDK dialog, back is swallowed; otherwise the dispatcher
        // handles it.
        when (supportFragmentManager.fragments.lastOrNull()) {
            is SdkBaseDialog<*> -> return
            else -> onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is fixed before super.onCreate, so the first inflation already uses the light
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)

        binding.loadingIndicator.show()

        applyStatusBarOffset()

        // Runs on every onCreate, including the one after a recreate.
        LaunchTracker(pelneRen.prefsSdk).onLaunch()

        sharedViewModel2.onboardingFinished.observe(this) {
            if (it == true) {
                showRootActivity()
            }
        }

        // The negative margin equal to the status bar height pulls the dialog container up under
        // the status bar, as applyStatusBarOffset does for the main container.
        binding.startActivityDialogContainer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            topMargin = -getStatusBarHeight()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super means a recreated instance restores no saved state.
        outState.clear()
    }

    fun preloadData() {
        // On success the limit and the preload intent are applied only if the activity is not
        // finishing. A resource error shows a toast and still sends the preload, so launch goes
        // on. A text message only shows a toast.
        pelneRen.ensureInitialized({
            if (!isFinishing) {
                pelneRen.setInterLimit(4)
                dispatchIntent(StartIntent.PreloadDataIntent)
            }
        }, {
            showToastResource(it)
            dispatchIntent(StartIntent.PreloadDataIntent)
        }) { msg ->
            showToastText(msg)
        }
    }

    fun applyStatusBarOffset() {
        binding.startActivityContainer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            topMargin = -getStatusBarHeight()
        }
    }

    /**
     * Undoes applyStatusBarOffset.
     */
    fun resetStatusBarOffset() {
        binding.startActivityContainer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            topMargin = 0
        }
    }

    fun showRootActivity() {
        logDebug("erer4 showRootActivity()")
        // Finishing removes this launch screen, so back from the root activity does not return
        // here.
        launchActivityWithShareExtra(RootActivity::class.java)
        finish()
    }
}
