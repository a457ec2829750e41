package menu

/**
 * A screen of a bottom-menu tab: RootActivity shows the menu while it is on top and selects its
 * item.
 */
interface MenuFragment {
    val menuItemId: Int
}
