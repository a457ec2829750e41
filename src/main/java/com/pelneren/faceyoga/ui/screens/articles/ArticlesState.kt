/*
 * The state that carries the article list shown on the articles screen.
 */
package com.pelneren.faceyoga.ui.screens.articles

import app.data.entity.ArticlesEntity
import billing.ViewState

sealed class ArticlesState : ViewState {
    data class ArticlesEntities(val articlesEntities: List<ArticlesEntity>) : ArticlesState()
}
