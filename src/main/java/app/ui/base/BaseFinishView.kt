package app.ui.base

/** A finish screen of the older onboarding: it fills its lists of items. */
interface BaseFinishView {
    fun populateItems()
}
