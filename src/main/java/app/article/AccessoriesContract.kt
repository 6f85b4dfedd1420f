/*
 * A ValueContract for AccessoriesView that receives a click on an accessory article and an
 * add-to-cart click along with the clicked image view.
 */
package app.article

import android.widget.ImageView
import app.contract.ValueContract
import com.dalvitro.android.domain.entity.article.Article

interface AccessoriesContract : ValueContract<AccessoriesView> {
    fun onAccessoryClicked(item: Article)

    fun onAddToCartClicked(article: Article, imageView: ImageView)
}
