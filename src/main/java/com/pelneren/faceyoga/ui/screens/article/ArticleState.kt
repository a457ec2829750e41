/*
 * The state that carries the one article the article screen shows.
 */
package com.pelneren.faceyoga.ui.screens.article

import app.data.entity.ArticlesEntity
import billing.ViewState

sealed class ArticleState : ViewState {
    data class ArticleEntityState(val articlesEntity: ArticlesEntity) : ArticleState()
}
