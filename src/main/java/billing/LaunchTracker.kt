/*
 * Counts app launches and records the first launch time, storing both in PreferencesStore so they
 * survive restarts.
 */
package billing

import app.prefs.PreferencesStore

class LaunchTracker(private val prefs: PreferencesStore) {
    private val dayMSec = 24 * 60 * 60 * 1000
    fun getStartTime(): Long {
        return prefs.getFirstTimeStartApp()
    }

    fun onLaunch() {
        // A stored value of zero means no start time has been saved yet, so only the first launch
        // records one.
        if (getStartTime() == 0L) {
            setStartTime(System.currentTimeMillis())
        }
        addLaunches(1);
    }

    fun addLaunches(count: Int) {
        // Adds to the stored total, so a count of 2 on a stored 5 saves 7.
        prefs.setCountStartApp(prefs.getCountStartApp() + count)
    }

    fun setStartTime(time: Long) {
        prefs.setFirstTimeStartApp(time)
    }

}
