/*
 * Deep-link contract that opens a given Article from a FragmentActivity.
 */
package app.navigation4

import androidx.fragment.app.FragmentActivity
import app.core.di.DeepLinkContract
import com.dalvitro.android.domain.entity.article.Article

interface ArticleNavigator : DeepLinkContract {

  fun openArticle(activity: FragmentActivity, article: Article)

}
