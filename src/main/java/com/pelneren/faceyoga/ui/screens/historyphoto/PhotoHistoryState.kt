/*
 * Holds the page index and the full photo list, today's included, that go to the fragment.
 */
package com.pelneren.faceyoga.ui.screens.historyphoto

import billing.ViewState
import app.data.entity.PhotoEntity

sealed class PhotoHistoryState : ViewState {
    data class PageState(val page: Int, val photoEntities: List<PhotoEntity>) : PhotoHistoryState()
}
