/*
 * Keeps the selected article id and posts the matching article as ArticleEntityState on its one
 * LiveData. A Select intent stores the id and loads. loadArticle searches the repository's
 * articles in the background and posts only when an id matches. toggleFavorite adds or removes the
 * id's bookmark, reloads the article, and tells the shared view model that home data changed.
 */
package com.pelneren.faceyoga.ui.screens.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel

class ArticleViewModel : BaseViewModel() {

    private val state = MutableLiveData<ViewState>()
    /**
     * This stays -1 until selectArticle runs, so an earlier load posts nothing unless some article
     * has id -1.
     */
    private var selectedArticleId = -1

    override fun getLiveDataList(): List<LiveData<ViewState>> = listOf(state)

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is ArticleIntent.Select -> selectArticle(appIntent.articleId)
        }
    }

    override fun onResumeAction() {
        super.onResumeAction()
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_document
    }

    fun selectArticle(articleId: Int) {
        selectedArticleId = articleId
        loadArticle()
    }

    fun toggleFavorite() {
        // An index of -1 means the id is not bookmarked yet, so it is added; otherwise it is
        // removed.
        val indexOfArticle = repository.getBookMarkers().indexOf(selectedArticleId)
        if (indexOfArticle == -1) {
            repository.addBookMarker(selectedArticleId)
        } else {
            repository.removeBookMarker(selectedArticleId)
        }
        loadArticle()
        // Other screens that watch homeDataChanged can refresh their bookmark display.
        sharedViewModel.homeDataChanged.value = true
    }

    fun navigateBack() {
        sdkManager.exit()
    }

    fun loadArticle() {
        asyncLaunchSimple(
            background = {
                repository.getArticles()
                    .firstOrNull { it.idArticle == selectedArticleId }
            },
            onResult = { articleEntity ->
                if (articleEntity != null) {
                    // If no article has the id, nothing is posted and the last state stays on
                    // screen.
                    state.value = ArticleState.ArticleEntityState(articleEntity)
                }
            })
    }
}
