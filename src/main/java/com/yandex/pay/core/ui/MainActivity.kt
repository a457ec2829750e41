/*
 * Hosts a payment flow in one activity whose content sits in a bottom sheet that opens expanded.
 * Lifecycle events go to PayViewModel: pause, resume with a ResultLauncher, state saving,
 * restoring and back presses. The close button and dragging the sheet to hidden both end in
 * viewModel.close(). The view model is built lazily from screenComponent and coreComponent, so it
 * is first created when restoreState touches it in onCreate. Before that, attachBaseContext swaps
 * in a context set to the configured language.
 */
package com.yandex.pay.core.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import locale.Language
import viewmodel.PayViewModel
import databinding.ActivityMainBinding
import di.CoreComponent
import di.CoreComponentHolder
import screen.ScreenComponent
import component.ComponentLazy
import component.ComponentProvider
import java.util.Locale
import navigation.ResultLauncher
import app.AppContainer
import app.LanguageOption
import app.SheetState
import util.Lazies

class MainActivity : AppCompatActivity(), ComponentProvider {

    private lateinit var binding: ActivityMainBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    private val coreComponent: CoreComponent by Lazies.create(CoreComponentHolder::get)

    override val screenComponent: ScreenComponent by ComponentLazy.create(this) { ScreenComponent.from(coreComponent, application) }

    private val resultLauncher = ResultLauncher(this, SheetState.Expanded)

    private val viewModel: PayViewModel by viewModels {
        PayViewModel.PayViewModelFactory(
            application = application,
            payCallbacks = screenComponent.provideCallbacks(),
            navigateCallbacks = screenComponent.provideNavigateCallbacks(),
            enqueue = { delay: Long, callback: Runnable -> Handler(Looper.getMainLooper()).postDelayed(callback, delay) },
            payApiConfig = coreComponent.provideConfig(),
        )
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so every resource the activity loads later resolves against
        // the chosen locale.
        super.attachBaseContext(applyLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomSheetBehavior = binding.yandexpayWindowWithHandle.setupBottomSheet()

        binding.button.setOnClickListener {
            viewModel.close()
        }

        // This runs last so the view model starts only after the views and their listeners exist.
        restoreState(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // Runs after the activity's fragments have resumed, rather than in onResume, so the view
        // model acts once they are active.
        viewModel.onResume(resultLauncher)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This writes into the same bundle that restoreState passes back to viewModel.restoreState
        // after recreation.
        viewModel.saveState(outState)
    }

    private fun <T : ViewGroup> T.setupBottomSheet(): BottomSheetBehavior<T> {
        return BottomSheetBehavior.from(this).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only STATE_HIDDEN closes the flow; collapsing or dragging the sheet leaves
                    // it open.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        viewModel.close()
                    }
                }
            })
        }
    }

    /**
     * super is not called, so the activity does not finish by default; the view model decides what
     * back does.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated, so saved state is restored and
        // start() runs only on a fresh launch.
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState)
        } else {
            viewModel.handleIntent(intent).also {
                viewModel.start()
            }
        }
    }

    private fun applyLanguage(context: Context): Context {
        // SYSTEM returns the context unchanged, which keeps the device locale.
        return when (AppContainer.instance().config().settings().language()) {
            LanguageOption.SYSTEM -> context
            LanguageOption.RU -> context.createLocalizedContext(Language.RU)
            LanguageOption.EN -> context.createLocalizedContext(Language.EN)
        }
    }

    private fun Context.createLocalizedContext(languageCode: Language): Context {
        val locale = Locale(languageCode.code)
        // This changes the default locale for the whole process, not just this activity, so
        // formatting elsewhere follows it.
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        return createConfigurationContext(config)
    }
}
