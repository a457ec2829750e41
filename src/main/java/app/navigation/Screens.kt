/*
 * Defines the app's navigation destinations as Cicerone FragmentScreen values, so a router can be
 * given a screen value instead of a ready fragment. Each public function wraps a lambda that the
 * navigator calls with a FragmentFactory once it needs the fragment. That lambda calls a private
 * create helper, which returns the fragment from that class's companion newInstance call.
 * Arguments passed to a public function are captured by the lambda and reach newInstance
 * unchanged, except in homeDetailsScreen, which packs its two integers into one data object. The
 * object keeps no state, so its functions can be called in any order and any number of times.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.newboard10.NewBoard10Fragment
import com.pelneren.faceyoga.data.model.PhotoEntityData
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.data.model.StoriesData
import com.pelneren.faceyoga.data.model.V2HomeDetailsData
import com.pelneren.faceyoga.ui.screens.allplans.AllPlansFragment
import com.pelneren.faceyoga.ui.screens.allstories.AllStoriesFragment
import com.pelneren.faceyoga.ui.screens.article.ArticleFragment
import com.pelneren.faceyoga.ui.screens.everyday.EverydayNotVideoFragment
import com.pelneren.faceyoga.ui.screens.everyday.EverydayVideoFragment
import com.pelneren.faceyoga.ui.screens.historyphoto.HistoryPhotoFragment
import com.pelneren.faceyoga.ui.screens.home.HomeFragment
import com.pelneren.faceyoga.ui.screens.homedetails.HomeDetailsFragment
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import com.pelneren.faceyoga.ui.screens.schedule.ScheduleFragment
import com.pelneren.faceyoga.ui.screens.settings.SettingsFragment
import com.pelneren.faceyoga.ui.screens.stories.StoriesFragment
import com.pelneren.faceyoga.ui.screens.takephoto.TakePhotoFragment
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessFragment
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessVideoFragment
import com.pelneren.faceyoga.ui.screens.yourprogress.YourProgressFragment
import com.pelneren.faceyoga.ui.start.newonboard0.NewOnboard0Fragment
import com.pelneren.faceyoga.ui.start.newonboard1.NewBoard1Fragment
import com.pelneren.faceyoga.ui.start.newonboard2.NewBoard2Fragment
import com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3Fragment
import com.pelneren.faceyoga.ui.start.newonboard4.NewBoard4Fragment
import com.pelneren.faceyoga.ui.start.newonboard5.NewBoard5Fragment
import com.pelneren.faceyoga.ui.start.newonboard7.NewBoard7Fragment
import com.pelneren.faceyoga.ui.start.newonboard9.NewBoard9Fragment
import com.pelneren.faceyoga.ui.start.newonboardloader.NewBoardLoaderFragment
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanFragment
import com.pelneren.faceyoga.ui.start.preparingplan.PreparingPlanFragment
import com.pelneren.faceyoga.ui.start.preparingplan.PreparingPlanSkipFragment
import guide.GuideFragment
import intro.IntroFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.onboard.Onboard1Fragment
import app.onboard.Onboard1Fragment2
import onboard.Onboard2Fragment
import reminder.ReminderFragment
import ui.onboard.LastStepFragment
import review.ReviewFragment
import app.premium.subscription.PremiumSubscriptionFragment
import program.ProgramFragment
import dashboard.DashboardFragment
import app.ui.finish2.Finish2Fragment

/**
 * The object is stateless and holds no fields. Each call to a public function builds a new
 * FragmentScreen, and nothing in the object links one screen to another, so the sequence of
 * screens, including the onboarding steps, is set entirely by whoever calls the router.
 */
object Screens {
    /**
     * Inside the FragmentScreen lambda, `it` is the FragmentFactory that the navigator supplies.
     * No fragment exists until the navigator runs this lambda, so calling onboarding7Screen only
     * produces a description of the destination and changes nothing on screen.
     */
    fun onboarding7Screen(): FragmentScreen = FragmentScreen {
        createOnboarding7Fragment(it)
    }

    /**
     * Every private create helper has this shape: it takes the navigator's factory as its last
     * parameter and returns the fragment class's newInstance result, so changing which fragment a
     * screen shows only means editing this one return.
     */
    private fun createOnboarding7Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard7Fragment.newInstance()
    }

    fun introScreen(): FragmentScreen = FragmentScreen {
        createIntroFragment(it)
    }

    private fun createIntroFragment(fragmentFactory: FragmentFactory): Fragment {
        return IntroFragment.newInstance()
    }

    fun onboarding9Screen(): FragmentScreen = FragmentScreen {
        createOnboarding9Fragment(it)
    }

    private fun createOnboarding9Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard9Fragment.newInstance()
    }

    fun onboardingLoaderScreen(): FragmentScreen = FragmentScreen {
        createOnboardingLoaderFragment(it)
    }

    private fun createOnboardingLoaderFragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoardLoaderFragment.newInstance()
    }

    fun newHomeScreen(): FragmentScreen = FragmentScreen {
        createNewHomeFragment(it)
    }

    private fun createNewHomeFragment(fragmentFactory: FragmentFactory): Fragment {
        return NewHomeFragment.newInstance()
    }

    fun onboarding0Screen(): FragmentScreen = FragmentScreen {
        createOnboarding0Fragment(it)
    }

    private fun createOnboarding0Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewOnboard0Fragment.newInstance()
    }

    /**
     * This function builds Onboard1Fragment, and secondaryScreen below builds Onboard1Fragment2.
     * Both classes come from the same app.onboard package, so the pair differs only in which of
     * the two classes is instantiated.
     */
    fun primaryScreen(): FragmentScreen = FragmentScreen {
        createPrimaryFragment(it)
    }

    private fun createPrimaryFragment(fragmentFactory: FragmentFactory): Fragment {
        return Onboard1Fragment.newInstance()
    }

    fun secondaryScreen(): FragmentScreen = FragmentScreen {
        createSecondaryFragment(it)
    }

    private fun createSecondaryFragment(fragmentFactory: FragmentFactory): Fragment {
        return Onboard1Fragment2.newInstance()
    }

    fun allPlansScreen(): FragmentScreen = FragmentScreen {
        createAllPlansFragment(it)
    }

    private fun createAllPlansFragment(fragmentFactory: FragmentFactory): Fragment {
        return AllPlansFragment.newInstance()
    }

    /**
     * The StoriesData reference is captured when this screen value is created and is passed to
     * StoriesFragment.newInstance each time the navigator runs the lambda. Reusing one screen
     * value therefore reuses the same data object.
     */
    fun storyScreen(data: StoriesData): FragmentScreen = FragmentScreen {
        createStoryFragment(data, it)
    }

    private fun createStoryFragment(data: StoriesData, fragmentFactory: FragmentFactory): Fragment {
        return StoriesFragment.newInstance(data)
    }

    fun allStoriesScreen(): FragmentScreen = FragmentScreen {
        createAllStoriesFragment(it)
    }

    private fun createAllStoriesFragment(fragmentFactory: FragmentFactory): Fragment {
        return AllStoriesFragment.newInstance()
    }

    /**
     * This function shows Onboard2Fragment from the onboard package, not a fragment from a tips
     * package. Code that navigates here gets the second onboard fragment.
     */
    fun tipsScreen(): FragmentScreen = FragmentScreen {
        createTipsFragment(it)
    }

    private fun createTipsFragment(fragmentFactory: FragmentFactory): Fragment {
        return Onboard2Fragment.newInstance()
    }

    /**
     * The id reaches ArticleFragment.newInstance exactly as given. This function checks no range,
     * so zero, negative or unknown ids are passed on, and ArticleFragment alone decides how to
     * handle them.
     */
    fun articleScreen(id: Int): FragmentScreen = FragmentScreen {
        createArticleFragment(id, it)
    }

    private fun createArticleFragment(id: Int, fragmentFactory: FragmentFactory): Fragment {
        return ArticleFragment.newInstance(id)
    }

    fun reminderScreen(): FragmentScreen = FragmentScreen {
        createReminderFragment(it)
    }

    private fun createReminderFragment(fragmentFactory: FragmentFactory): Fragment {
        return ReminderFragment.newInstance()
    }

    fun everydayNotVideoScreen(): FragmentScreen = FragmentScreen {
        createEverydayNotVideoFragment(it)
    }

    private fun createEverydayNotVideoFragment(fragmentFactory: FragmentFactory): Fragment {
        return EverydayNotVideoFragment.newInstance()
    }

    fun onboardScanScreen(): FragmentScreen = FragmentScreen {
        createOnboardScanFragment(it)
    }

    private fun createOnboardScanFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardScanFragment.newInstance()
    }

    fun everydayVideoScreen(): FragmentScreen = FragmentScreen {
        createEverydayVideoFragment(it)
    }

    private fun createEverydayVideoFragment(fragmentFactory: FragmentFactory): Fragment {
        return EverydayVideoFragment.newInstance()
    }

    /**
     * With no argument, the id defaults to -1. For example, detailScreen() calls
     * PremiumSubscriptionFragment.newInstance(-1), and detailScreen(4) calls newInstance(4). The
     * fragment is the premium subscription screen, so callers reading "detail" from the name get
     * that fragment.
     */
    fun detailScreen(id: Int = -1): FragmentScreen = FragmentScreen {
        createDetailFragment(id, it)
    }


    private fun createDetailFragment(id: Int, fragmentFactory: FragmentFactory): Fragment {
        return PremiumSubscriptionFragment.newInstance(id)
    }

    fun dashboardScreen(): FragmentScreen = FragmentScreen {
        createDashboardFragment(it)
    }

    private fun createDashboardFragment(fragmentFactory: FragmentFactory): Fragment {
        return DashboardFragment.newInstance()
    }

    /**
     * This function builds PreparingPlanFragment, while planScreen further down builds
     * PreparingPlanSkipFragment from the same package. Callers choose between the two flows by
     * picking the function.
     */
    fun preparingPlanScreen(): FragmentScreen = FragmentScreen {
        createPreparingPlanFragment(it)
    }

    private fun createPreparingPlanFragment(fragmentFactory: FragmentFactory): Fragment {
        return PreparingPlanFragment.newInstance()
    }

    fun finish2Screen(): FragmentScreen = FragmentScreen {
        createFinish2Fragment(it)
    }

    private fun createFinish2Fragment(fragmentFactory: FragmentFactory): Fragment {
        return Finish2Fragment.newInstance()
    }

    fun planScreen(): FragmentScreen = FragmentScreen {
        createPlanFragment(it)
    }

    private fun createPlanFragment(fragmentFactory: FragmentFactory): Fragment {
        return PreparingPlanSkipFragment.newInstance()
    }

    fun reviewScreen(): FragmentScreen = FragmentScreen {
        createReviewFragment(it)
    }

    private fun createReviewFragment(fragmentFactory: FragmentFactory): Fragment {
        return ReviewFragment.newInstance()
    }

    fun scheduleScreen(): FragmentScreen = FragmentScreen {
        createScheduleFragment(it)
    }

    private fun createScheduleFragment(fragmentFactory: FragmentFactory): Fragment {
        return ScheduleFragment.newInstance()
    }

    fun historyPhotoScreen(): FragmentScreen = FragmentScreen {
        createHistoryPhotoFragment(it)
    }

    private fun createHistoryPhotoFragment(fragmentFactory: FragmentFactory): Fragment {
        return HistoryPhotoFragment.newInstance()
    }

    fun settingsScreen(): FragmentScreen = FragmentScreen {
        createSettingsFragment(it)
    }

    private fun createSettingsFragment(fragmentFactory: FragmentFactory): Fragment {
        return SettingsFragment.newInstance()
    }

    fun homeScreen(): FragmentScreen = FragmentScreen {
        createHomeFragment(it)
    }

    private fun createHomeFragment(fragmentFactory: FragmentFactory): Fragment {
        return HomeFragment.newInstance()
    }

    /**
     * storyScreen2 calls StoriesFragment.newInstance(data) exactly as storyScreen does, so the two
     * produce the same kind of fragment from the same input. Any change meant for both must be
     * made in both helpers.
     */
    fun storyScreen2(data: StoriesData): FragmentScreen = FragmentScreen {
        createStoryFragment2(data, it)
    }

    private fun createStoryFragment2(data: StoriesData, fragmentFactory: FragmentFactory): Fragment {
        return StoriesFragment.newInstance(data)
    }

    /**
     * Despite its name, this function returns LastStepFragment from the ui.onboard package. The
     * fragment for the user's progress is built by yourProgressScreen, which also needs a
     * ProgramData.
     */
    fun progressTrackerScreen(): FragmentScreen = FragmentScreen {
        createProgressTrackerFragment(it)
    }


    private fun createProgressTrackerFragment(fragmentFactory: FragmentFactory): Fragment {
        return LastStepFragment.newInstance()
    }

    /**
     * This function builds NewBoard10Fragment, which belongs to the numbered NewBoard family used
     * by the onboardingNScreen functions, although its class is imported from app.ui.newboard10
     * instead of the start package.
     */
    fun faqScreen(): FragmentScreen = FragmentScreen {
        createFaqFragment(it)
    }

    private fun createFaqFragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard10Fragment.newInstance()
    }

    /**
     * Both parameters are nullable, and program defaults to null. So takePhotoScreen(photo),
     * takePhotoScreen(null) and takePhotoScreen(photo, program) all compile, and
     * TakePhotoFragment.newInstance receives the same pair in every case.
     */
    fun takePhotoScreen(data: PhotoEntityData?, program: ProgramData? = null): FragmentScreen =
        FragmentScreen {
            createTakePhotoFragment(data, program, it)
        }

    private fun createTakePhotoFragment(
        data: PhotoEntityData?,
        program: ProgramData?,
        fragmentFactory: FragmentFactory
    ): Fragment {
        return TakePhotoFragment.newInstance(data, program)
    }

    fun onboarding1Screen(): FragmentScreen = FragmentScreen {
        createOnboarding1Fragment(it)
    }

    private fun createOnboarding1Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard1Fragment.newInstance()

    }

    /**
     * Unlike programScreen, this function and trainingDetailScreen require a non-null ProgramData.
     * The compiler therefore rejects a null program before any training fragment can be created.
     */
    fun trainingScreen(programData: ProgramData): FragmentScreen = FragmentScreen {
        createTrainingFragment(programData, it)
    }

    private fun createTrainingFragment(
        programData: ProgramData,
        fragmentFactory: FragmentFactory
    ): Fragment {
        return TrainingProcessFragment.newInstance(programData)
    }

    fun onboarding2Screen(): FragmentScreen = FragmentScreen {
        createOnboarding2Fragment(it)
    }

    private fun createOnboarding2Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard2Fragment.newInstance()
    }

    /**
     * The name suggests a detail screen, but this function returns TrainingProcessVideoFragment.
     * trainingScreen, given the same ProgramData, returns the non-video TrainingProcessFragment
     * instead.
     */
    fun trainingDetailScreen(programData: ProgramData): FragmentScreen = FragmentScreen {
        createTrainingDetailFragment(programData, it)
    }

    private fun createTrainingDetailFragment(
        programData: ProgramData,
        fragmentFactory: FragmentFactory
    ): Fragment {
        return TrainingProcessVideoFragment.newInstance(programData)
    }

    fun onboarding3Screen(): FragmentScreen = FragmentScreen {
        createOnboarding3Fragment(it)
    }

    private fun createOnboarding3Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard3Fragment.newInstance()
    }

    /**
     * The two integers are combined into V2HomeDetailsData(idProgram, day) in that order. For
     * example, homeDetailsScreen(2, 7) produces V2HomeDetailsData(2, 7). Both parameters are Int,
     * so swapped arguments still compile; named arguments keep the program id and day apart.
     */
    fun homeDetailsScreen(idProgram: Int, day: Int): FragmentScreen = FragmentScreen {
        createHomeDetailsFragment(idProgram, day, it)
    }

    private fun createHomeDetailsFragment(
        idProgram: Int,
        day: Int,
        fragmentFactory: FragmentFactory
    ): Fragment {
        // The data object is built inside the lambda, so each time the navigator creates this
        // fragment it gets a new V2HomeDetailsData made from the captured integers.
        return HomeDetailsFragment.newInstance(V2HomeDetailsData(idProgram, day))
    }

    fun onboarding4Screen(): FragmentScreen = FragmentScreen {
        createOnboarding4Fragment(it)
    }

    private fun createOnboarding4Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard4Fragment.newInstance()
    }

    /**
     * Here the ProgramData may be null, and it is forwarded as given. ProgramFragment.newInstance
     * receives null whenever the caller has no program to pass.
     */
    fun programScreen(programData: ProgramData?): FragmentScreen = FragmentScreen {
        createProgramFragment(programData, it)
    }

    private fun createProgramFragment(
        programData: ProgramData?,
        fragmentFactory: FragmentFactory
    ): Fragment {
        return ProgramFragment.newInstance(programData)
    }

    fun onboarding5Screen(): FragmentScreen = FragmentScreen {
        createOnboarding5Fragment(it)
    }

    private fun createOnboarding5Fragment(fragmentFactory: FragmentFactory): Fragment {
        return NewBoard5Fragment.newInstance()
    }

    /**
     * The captured ProgramData is forwarded unchanged to YourProgressFragment.newInstance. Because
     * the parameter is non-null, a progress screen cannot be requested without a program.
     */
    fun yourProgressScreen(programData: ProgramData): FragmentScreen = FragmentScreen {
        createYourProgressFragment(programData, it)
    }

    private fun createYourProgressFragment(
        programData: ProgramData,
        fragmentFactory: FragmentFactory
    ): Fragment {
        return YourProgressFragment.newInstance(programData)
    }

    /**
     * Like the other parameterless screens, this one builds GuideFragment.newInstance() fresh each
     * time the navigator runs the lambda. Calling guideScreen twice gives two independent screen
     * values.
     */
    fun guideScreen(): FragmentScreen = FragmentScreen {
        createGuideFragment(it)
    }

    private fun createGuideFragment(fragmentFactory: FragmentFactory): Fragment {
        return GuideFragment.newInstance()
    }

}
