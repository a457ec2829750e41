/*
 * Actions RootActivity sends to RootViewModel: a bottom-menu tap carrying its item id, and three
 * requests with no data.
 */
package com.pelneren.faceyoga.ui.root

import billing.AppIntent

sealed class RootIntent : AppIntent {
    data class OnNavigationBottomNavigationViewIntent(val id: Int) : RootIntent()
    data object ShowSubscribeFragmentIntent : RootIntent()
    data object PreloadDataIntent : RootIntent()
    data object UserPrefersAdFreeActionIntent : RootIntent()
}
