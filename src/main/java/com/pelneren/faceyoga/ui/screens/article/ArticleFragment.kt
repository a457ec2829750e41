/*
 * Shows one article chosen by id. newInstance puts the id in the arguments bundle, and initView
 * reads it back and sends a Select intent to the view model. The view model answers with an
 * ArticleEntityState, which handleEvent passes to bindArticle to fill the image, the three texts
 * and the bookmark icon. On each pause the fragment asks the view model to load the selected
 * article again.
 */
package com.pelneren.faceyoga.ui.screens.article

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.audio.base.BackgroundAudioFragment
import app.data.entity.ArticlesEntity
import app.databinding.ArticleBinding
import billing.ViewState
import coil.Coil
import coil.request.ImageRequest
import com.pelneren.faceyoga.R

class ArticleFragment : BackgroundAudioFragment<ArticleViewModel, ArticleBinding>() {

    override val screenName: String = "ArticleFragment"

    override fun provideViewModel(): ArticleViewModel = createViewModel(ArticleViewModel::class.java)

    override val layoutId = R.layout.fragment_article

    companion object {
        fun newInstance(articleId: Int): ArticleFragment =
            ArticleFragment().apply {
                // This key must match the one read back in initView, or the screen would select
                // the wrong article.
                arguments = bundleOf("ARTICLE_ID" to articleId)
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // If the key were missing, Bundle.getInt would return 0, and article id 0 would be
            // selected.
            val articleId = it.getInt("ARTICLE_ID")
            handleAppIntent(ArticleIntent.Select(articleId))
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // The article is looked up by the id stored through the Select intent in initView, so it
        // must come after that intent.
        viewModel.loadArticle()
        super.onPause()
    }

    private fun bindArticle(article: ArticlesEntity) {
        with(binding) {
            // Queue the article image into the image view
            Coil.imageLoader(imageArticleImageView.context).enqueue(
                ImageRequest.Builder(imageArticleImageView.context)
                    .data(article.imageArticle)
                    .target(imageArticleImageView)
                    .build()
            )
            titleTextView.text = article.titleArticle
            shortTextView.text = article.shortTextArticle
            fullTextView.text = article.fullTextArticle

            // The filled or empty bookmark icon follows the entity's bookMarker flag, which
            // loadArticle reads from the repository.
            imageView.setImageResource(
                if (article.bookMarker)
                    R.drawable.ic_modern_book_selected else R.drawable.ic_modern_book_un_selected
            )
        }
    }

    /**
     * Only ArticleEntityState is handled; any other ViewState is ignored.
     */
    override fun handleEvent(state: ViewState) {
        when (state) {
            is ArticleState.ArticleEntityState -> bindArticle(state.articlesEntity)
        }
    }
}
