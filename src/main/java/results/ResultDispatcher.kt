package results

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * The app's router: Cicerone's Router under the names that the view models call. Commands go to
 * the navigator of the activity on screen (see navigator.ActivityNavigator).
 */
class ResultDispatcher : Router() {

    fun navigate(screen: Screen) = navigateTo(screen)

    fun navigateRout(screen: Screen) = navigateTo(screen)

    fun navigateReplace(screen: Screen) = replaceScreen(screen)

    fun replaceWith(screen: Screen) = replaceScreen(screen)

    /** The stack becomes this screen alone. */
    fun clearAndNavigate(screen: Screen) = newRootScreen(screen)

    /** The stack becomes these screens, the last on top. */
    fun navigateStack(vararg screens: Screen) = newRootChain(*screens)

    fun navigateAll(vararg screens: Screen) = newRootChain(*screens)

    fun goBack() = exit()

    fun close() = exit()

    fun finish() = exit()

    /** Ends the chain of screens on the stack. */
    fun release() = finishChain()
}
