/*
 * Declares a view that shows a list of articles under a section title, with a variant string
 * passed alongside.
 */
package app.article

import com.dalvitro.android.domain.entity.article.Article
import presentation.base.MvpView

interface ArticleListView : MvpView {
    fun showArticles(articles: List<Article>, variant: String)
    fun setSectionTitle(sectionTitle: String)
}
