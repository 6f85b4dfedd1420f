/*
 * Shows a vertical list of articles in a product page section and passes taps on an item, or on
 * its cart button, to the presenter. setData builds the adapter from the given list, and that
 * adapter's listener is the only link back to the presenter.
 */
package com.dalvitro.gateway.pdp.mvp.view.sections

import android.animation.LayoutTransition
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.gateway.pdp.mvp.view.adapters.AccessoriesRvAdapter
import contract.ArticleListContract
import contract.ArticleListPresenter
import app.ui.section.BaseSectionView

class ArticleListView(
    context: Context,
    presenter: ArticleListPresenter
) : BaseSectionView<ArticleListContract, ArticleListPresenter>(context, presenter),
    ArticleListContract {

    /**
     * Inflated with attach set to true, so the layout's root is added to this view at once.
     */
    private val binding = RecyclerBinding.inflate(layoutInflater(), this, true)
    private val recyclerView = binding.recyclerView

    init {
        // LayoutTransition animates child views as they are added, removed or change visibility
        // inside this section.
        layoutTransition = LayoutTransition()
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so the list shows only the
     * latest data.
     */
    override fun setData(data: List<Article>) {
        recyclerView.adapter = AccessoriesRvAdapter(data, object : AccessoriesRvAdapter.OnAccessoryClickListener {
            override fun onItemClick(item: Article) {
                presenter.onAccessoryClicked(item)
            }

            // The tapped image view is passed on together with the article, so the presenter
            // receives both.
            override fun onCartClick(item: Article, image: ImageView) {
                presenter.onAddToCartClicked(item, image)
            }
        })
    }

}
