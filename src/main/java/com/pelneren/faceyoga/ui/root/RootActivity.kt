/*
 * Hosts the app's fragments and bottom menu, handles back presses, and holds back most setup until
 * a subscription check reports. onCreate applies the status bar inset, then starts ads (unless
 * disabled) and calls observePreloadState, either from the ad callback or directly. That method's
 * loadingFlag observer attaches the view model, builds the bottom menu, subscribes to the shared
 * view model and dispatches the preload and ad-free intents. Menu taps go to RootViewModel as
 * intents, and onPurchaseUpdate marks the menu item for the RootState.MenuItemSelected state that
 * RootViewModel emits after menu navigation.
 */
package com.pelneren.faceyoga.ui.root

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.audio.base.BaseBindingFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.setViewVisible
import client.boonbon.boonbonsdk.utilities.ext.showToastResource
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import navigator.ActivityNavigator
import app.databinding.RootBinding
import fragments.NoBackFragment
import menu.MenuFragment

/**
 * The main activity of the application.
 * This activity serves as the central point of navigation and state management,
 * hosting various fragments and handling global UI elements like the bottom navigation menu.
 */
class RootActivity : BaseBindingFragment<RootViewModel, RootBinding>() {

    /**
     * Returns the one ActivityNavigator built below from this activity and the
     * rootGlobalContainerFrameLayout id.
     */
    override val navigator: ActivityNavigator
        get() = globalContainerHelper

    private val layoutId2: Int = R.layout.activity_main
    private var globalContainerHelper = ActivityNavigator(
        this,
        R.id.rootGlobalContainerFrameLayout
    )

    override fun provideViewModel(): RootViewModel =
        createViewModel(RootViewModel::class.java)

    /**
     * Acts only on RootState.MenuItemSelected and ignores every other state.
     */
    override fun onPurchaseUpdate(state: ViewState) {
        if (state is RootState.MenuItemSelected) {
            updateBottomMenuSelection(state.selectedId)
        }
    }

    override fun onViewModelReady() {

    }

    /**
     * The binder maps each ad element (title, media, call to action, advertiser, options) to a
     * view id inside native_custom_ad_view, and the returned view is built from that binder with
     * this activity as context.
     */
    override fun createNativeAdView(): MaxNativeAdView {
        val binder: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
            .setTitleTextViewId(R.id.titleTextViewView)
            .setMediaContentViewGroupId(R.id.adMediaMediaView)
            .setCallToActionButtonId(R.id.adCallToAction)
            .setAdvertiserTextViewId(R.id.advertiserTextView)
            .setOptionsContentViewGroupId(R.id.adOptionsView)
            .build()
        MaxNativeAdView(binder, this)
        return MaxNativeAdView(binder, this)
    }

    override val nativeAdLayoutRes: Int
        get() = R.id.rootContainerCoordinatorLayout

    override val layoutRes: Int get() = layoutId2

    // To track if back has been pressed once
    private var backPressedOnce = false

    /**
     * The choice depends on the top fragment, which is the last entry of
     * supportFragmentManager.fragments; with no fragments the default back handling runs.
     */
    override fun onBackPressed() {
        val allFragments = supportFragmentManager.fragments
        if (allFragments.isEmpty()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        val currentFragment = allFragments.last()
        // A NoBackFragment returns without calling the dispatcher, so back does nothing on those
        // screens.
        when (currentFragment) {
            is NoBackFragment -> return
            is NewHomeFragment -> {
                // On the home screen a first press only sets the flag and shows a toast. A second
                // press within 3500 ms records the exit request in the repo and then runs the
                // default back handling.
                if (backPressedOnce) {
                    sharedViewModel2.repo.setExitRequested(true)
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    backPressedOnce = true
                    showToastResource(R.string.user_exit_app)
                    // The delayed reset clears the flag after 3.5 seconds, so two presses 4
                    // seconds apart each show the toast and neither one exits.
                    binding.bottomMenu.postDelayed({
                        backPressedOnce = false
                    }, 3500)
                }
            }

            is MenuFragment -> {
                // The bottom menu selects the leaving fragment's menuItemId before the back
                // navigation runs.
                binding.bottomMenu.selectItem(currentFragment.menuItemId)
                onBackPressedDispatcher.onBackPressed()
            }

            else -> onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 强制设置为LightMode，不跟随系统主题
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        applyStatusBarInset()
        // Every branch ends in observePreloadState. With ads enabled it runs only once
        // startRewardedAds invokes its callback, whatever the loaded flag says.
        if (!pelneRen.isAdsDisabled()) {
            pelneRen.startRewardedAds(
                activity = this,
                lovinNative = "YOUR_AD_UNIT_ID_OPEN_HIGH",
                lovinRewarded = "YOUR_AD_UNIT_ID_OPEN_GIF",
                lovinInter = "",
                lovinBanner = "YOUR_AD_UNIT_ID_MREC",
            ) { adOpenGifLoaded ->
                if (adOpenGifLoaded) {
                    observePreloadState()
                } else {
                    // If the gif ad fails to load, setup still runs without the ad.
                    observePreloadState()
                }
            }
        } else {
            observePreloadState()
        }
    }

    /**
     * A negative top margin equal to the status bar height shifts the container up under the
     * status bar; for example, a 24-pixel bar gives topMargin -24.
     */
    private fun applyStatusBarInset() {
        val statusBarHeight = getStatusBarHeight()
        (binding.container.layoutParams as CoordinatorLayout.LayoutParams).apply {
            topMargin = -statusBarHeight
            // Assigning the params back is what makes the view apply the changed margin.
            binding.container.layoutParams = this
        }
    }

    private fun observeViewModel() {
        with(sharedViewModel2) {
            selectedMenuItemId.observe(this@RootActivity) { updateBottomMenuSelection(it) }
            // A null value counts as false, so the bottom menu stays hidden until isMenuScreen
            // emits true.
            isMenuScreen.observe(this@RootActivity) { navigationBottomNavigationView ->
                logDebug("jhjhnhjjh navigationBottomNavigationView == ${navigationBottomNavigationView == true}")
                binding.bottomMenu.setViewVisible(
                    isVisible = navigationBottomNavigationView == true,
                )
            }
            // The emitted value is ignored, so every emission of expandedFlag dispatches
            // ShowSubscribeFragmentIntent, which RootViewModel turns into navigation to the detail
            // screen.
            expandedFlag.observe(this@RootActivity) {
                dispatchIntent(RootIntent.ShowSubscribeFragmentIntent)
            }
        }
    }

    /**
     * Both icon maps use the same four menu ids. Each tap dispatches the tapped id to
     * RootViewModel, which navigates and then emits MenuItemSelected.
     */
    private fun setupBottomMenu() {
        binding.bottomMenu.setColorsItem(
            Pair(
                getContextColor(R.color.color33F),
                getContextColor(R.color.colorUnChecked)
            )
        )
        val normalIcons = mapOf(
            R.id.navigation_home to R.drawable.ic_menu_home_un_selected,
            R.id.navigation_courses to R.drawable.ic_menu_courses_un_selected,
            R.id.navigation_document to R.drawable.ic_menu_document_un_selected,
            R.id.navigation_setting to R.drawable.ic_menu_setting_un_selected
        )
        val selectedIcons = mapOf(
            R.id.navigation_home to R.drawable.ic_menu_home,
            R.id.navigation_courses to R.drawable.ic_menu_courses_selected,
            R.id.navigation_document to R.drawable.ic_menu_document,
            R.id.navigation_setting to R.drawable.ic_menu_setting
        )
        binding.bottomMenu.setupMenu(
            listSelectedDrawable = selectedIcons,
            listUnSelectedDrawable = normalIcons
        ) { id -> dispatchIntent(RootIntent.OnNavigationBottomNavigationViewIntent(id)) }
    }

    /**
     * The subscription check and the setup are linked only through loadingFlag: the check's
     * callback posts true, and the observer below runs the setup. LiveData hands its latest value
     * to an observer when it becomes active, so registering after starting the check does not miss
     * the posted value.
     */
    private fun observePreloadState() {
        pelneRen.checkSubscriptionStatus { isPro ->
            sharedViewModel2.loadingFlag.postValue(true)
            // For pro users the purchase flow starts, and once its callback fires the pro status
            // is checked with true; that check's result callback is empty.
            if (isPro) {
                pelneRen.startPurchaseFlow(this) {
                    pelneRen.checkProStatus(true) {
                    }
                }
            }
        }
        // The block ignores the emitted value and runs on each emission. PreloadDataIntent is
        // dispatched before UserPrefersAdFreeActionIntent, so repository.preloadData is requested
        // before the first navigation to home.
        sharedViewModel2.loadingFlag.observe(this) {
            requireViewModel().attachLifecycle(lifecycle)
            setupBottomMenu()
            observeViewModel()
            dispatchIntent(RootIntent.PreloadDataIntent)
            dispatchIntent(RootIntent.UserPrefersAdFreeActionIntent)
            pelneRen.refreshBilling()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing after super.onSaveInstanceState empties the bundle super just filled, view
        // hierarchy state included.
        super.onSaveInstanceState(outState)
        // 清空 outState，避免重新创建时恢复 Fragment
        outState.clear()
    }

    /**
     * For a non-null id the item is selected and group 0 (items with no group) is made checkable
     * and exclusive. For null nothing is selected and group 0 becomes non-checkable, so no item
     * shows as checked.
     */
    private fun updateBottomMenuSelection(menuItemId: Int?) {
        menuItemId?.let {
            binding.bottomMenu.selectItem(it)
        }
        binding.bottomMenu.menu.setGroupCheckable(0, menuItemId != null, true)
    }
}
