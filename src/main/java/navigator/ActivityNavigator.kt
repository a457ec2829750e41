package navigator

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.androidx.AppNavigator

/**
 * Shows the router's screens in the activity's fragment container.
 */
class ActivityNavigator(activity: FragmentActivity, containerId: Int) : AppNavigator(activity, containerId)
