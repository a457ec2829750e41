/*
 * Actions the details screen sends to its view model: dismiss the screen, deliver program data, or
 * toggle the pro block.
 */
package com.pelneren.faceyoga.ui.screens.homedetails

import billing.AppIntent
import com.pelneren.faceyoga.data.model.V2HomeDetailsData

sealed class HomeDetailsIntent : AppIntent {
    object DismissIntent : HomeDetailsIntent()
    data class V2ProgramDataIntent(val homeDetailsData: V2HomeDetailsData) : HomeDetailsIntent()
    data class VisibleBlockProIntent(val visibleBlockPro: Boolean) : HomeDetailsIntent()
}
