/*
 * Intents for the article screen; Select names an article by id.
 */
package com.pelneren.faceyoga.ui.screens.article

import billing.AppIntent

sealed class ArticleIntent : AppIntent {
    data class Select(val articleId: Int) : ArticleIntent()
}
