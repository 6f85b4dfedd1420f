package app.pdp.view

import androidx.annotation.StringRes
import com.dalvitro.android.domain.entity.article.Delivery
import presentation.base.MvpView

/**
 * A text page of the product details (description, specs, delivery): a title and HTML content.
 */
interface ProductDetailsView : MvpView {
    fun setViewTitleResource(@StringRes titleResource: Int)

    fun setViewContentHtmlText(description: String)

    fun showDelivery(delivery: Delivery)

    fun showNoContent()

    fun showError(message: String?)
}
