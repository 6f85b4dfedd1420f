/*
 * Renders a titled, horizontally scrolling row of articles for the product page. showArticles
 * builds a ProductRowAdapter from the presenter, its event tracker and the PDP screen value, fills
 * it and installs it. setSectionTitle writes the title into the binding's text view and does not
 * depend on showArticles.
 */
package com.dalvitro.gateway.pdp.mvp.view.sections

import android.animation.LayoutTransition
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerTextBinding
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter
import com.dalvitro.gateway.ui.presentation.screen.collections.BaseRecyclerAdapter
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductRowAdapter
import contract.ArticleRowContract
import app.ui.section.BaseSectionView

class ArticleRowSectionView(
    context: Context, presenter: AdditionalArticlesPresenter
) : BaseSectionView<ArticleRowContract, AdditionalArticlesPresenter>(context, presenter), ArticleRowContract {

    /**
     * Kept as its own field so that the adapter can be given both the presenter and its
     * eventTracker.
     */
    private val additionalArticlesPresenter: AdditionalArticlesPresenter = presenter

    private val binding = RecyclerTextBinding.inflate(
        layoutInflater(),
        this
    )

    private val recyclerView: RecyclerView =
        binding.recyclerView
    private val titleTextView: TextView =
        binding.emptyText

    override fun showArticles(articles: List<Article>, sectionTitle: String) {
        // One flag covers the whole row. With three articles where only one has additional price
        // info, this is true, and the adapter gets true for all three.
        val isAdditionalPrice = articles.any { article: Article -> article.hasAdditionalPriceInfo() }
        val adapter: BaseRecyclerAdapter<Article, RecyclerView.ViewHolder> =
            ProductRowAdapter(context, additionalArticlesPresenter, additionalArticlesPresenter.eventTracker, Screen.PDP, isAdditionalPrice)
        // Items are added before the adapter is attached, so the RecyclerView has the full list on
        // its first layout.
        adapter.addItems(articles)
        recyclerView.adapter = adapter
    }

    override fun setSectionTitle(title: String) {
        titleTextView.text = title
    }

    /**
     * Runs after the property initializers declared above it, so binding and recyclerView already
     * exist here even though this block sits below the methods.
     */
    init {
        // Tells RecyclerView that adapter content changes do not change the size of the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutTransition = LayoutTransition()
    }
}
