/*
 * Sealed header type; its one variant holds an optional title and callback.
 */
package com.pelneren.faceyoga.ui.views

sealed class HeaderItem {
    data class DataHeaderView(
        val title: String?,
        val action: () -> Unit
    ) : HeaderItem()
}
