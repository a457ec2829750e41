package com.pelneren.faceyoga.ui.screens.articles

import app.data.entity.ArticlesEntity
import billing.AppIntent

sealed class ArticlesIntent : AppIntent {
    /** 0 lists every article, any other value the bookmarked ones. */
    data class SetCategory(val categoryId: Int) : ArticlesIntent()

    /** The article and the action on it: 0 opens it, 1 toggles its bookmark. */
    data class ToggleFavorite(val pair: Pair<ArticlesEntity, Int>) : ArticlesIntent()
}
