/*
 * Loads articles for the articles screen and posts them as ArticlesEntities on one LiveData, with
 * the loading flag set around each load. On creation it fetches articles remotely, saves them
 * through the repository and then reads them back. A failed fetch clears the loading flag and sets
 * an HTTP error message. SetCategory and bookmark toggles only re-read the saved articles and do
 * not fetch again. A category of 0 lists every article. Any other category lists only bookmarked
 * ones.
 */
package com.pelneren.faceyoga.ui.screens.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.entity.ArticlesEntity
import app.mapping.toSessionModel
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import remote.Article

class ArticlesViewModel : BaseViewModel() {
    private var categoryId = 0
    private val state = MutableLiveData<ViewState>()

    override fun getLiveDataList(): List<LiveData<ViewState>> = listOf(state)

    init {
        // The flag is cleared in propagateArticles' onResult or in onError.
        loadingLiveData.value = true
        safeLaunchModerate("getArticlesAsync", 0,
            runBlock = {
                repository.getArticlesAsync()
            },
            onExecute = { articles ->
                if (articles != null) propagateArticles(articles)
            },
            onError = {
                loadingLiveData.value = false
                errorCodeLiveData.value = R.string.error_dialog_http
            })
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is ArticlesIntent.SetCategory -> {
                // The category is stored before the refresh so that the filter uses the new value.
                categoryId = appIntent.categoryId
                refreshArticles()
            }

            is ArticlesIntent.ToggleFavorite -> handleItemAction(appIntent.pair)
        }
    }

    override fun onResumeAction() {
        super.onResumeAction()
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_document
    }

    // Action 0 opens the article, action 1 toggles its bookmark
    private fun handleItemAction(pair: Pair<ArticlesEntity, Int>) {
        when (pair.second) {
            0 -> sdkManager.navigateTo(Screens.articleScreen(pair.first.idArticle))

            1 -> {
                val articleId = pair.first.idArticle

                // An index of -1 means the article is not bookmarked yet, so it is added;
                // otherwise it is removed.
                val indexOfArticle = repository.getBookMarkers().indexOf(articleId)
                if (indexOfArticle == -1) {
                    repository.addBookMarker(articleId)
                } else {
                    repository.removeBookMarker(articleId)
                }
                // Re-reading the list lets each entity's bookMarker flag show the change. With a
                // nonzero category, a removed bookmark also drops the article from the list.
                refreshArticles()
            }
        }
    }

    /**
     * The mapped remote articles are saved first and then read back, so bookMarker values come
     * from the repository. The category filter is applied after the read.
     */
    private fun propagateArticles(loadedArticles: List<Article>) {
        asyncLaunchSimple(background = {
            repository.saveArticles(loadedArticles.map { it.toSessionModel() })
            var articles = repository.getArticles()
            // Any category other than 0 shows only bookmarked articles
            if (categoryId != 0) {
                articles = articles.filter { it.bookMarker }
            }
            articles
        }, onResult = { entities ->
            state.value =
                ArticlesState.ArticlesEntities(entities ?: emptyList())
            loadingLiveData.value = false
        })
    }

    /**
     * This uses the same filter as propagateArticles but skips the save. A null result is posted
     * as an empty list.
     */
    private fun refreshArticles() {
        loadingLiveData.value = true
        asyncLaunchSimple(
            background = {
                var articles = repository.getArticles()
                if (categoryId != 0) {
                    articles = articles.filter { it.bookMarker }
                }
                articles
            },
            onResult = { entities ->
                state.value =
                    ArticlesState.ArticlesEntities(entities ?: emptyList())
                loadingLiveData.value = false
            }
        )
    }
}
