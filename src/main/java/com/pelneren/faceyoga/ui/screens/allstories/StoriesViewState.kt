/*
 * Carries the stories screen's single state: the sorted category list for the fragment's adapter.
 */
package com.pelneren.faceyoga.ui.screens.allstories

import billing.ViewState
import com.pelneren.faceyoga.data.model.CategoriesData

sealed class StoriesViewState : ViewState {
    data class ListCategoriesData(val listCategoriesData: List<CategoriesData>) : StoriesViewState()
}
