/*
 * An MvpView that is given the full list of articles to show.
 */
package app.article

import com.dalvitro.android.domain.entity.article.Article
import presentation.base.MvpView

interface AccessoriesView : MvpView {
    fun setData(data: List<Article>)
}
