/*
 * Opens an article by copying its title, prices, delivery, image URL and energy class into a
 * Bundle under fixed string keys. It then posts the Bundle on the rx bus as a SecondBundleEvent
 * and starts no activity itself.
 */
package app.navigation5

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.navigation4.ArticleNavigator
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.Article
import events.bundle.SecondBundleEvent

class ArticleDetailNavigator(private val rxBus: RxBus) : ArticleNavigator {
    override fun openArticle(fragmentActivity: FragmentActivity, article: Article) {
        val bundle = Bundle()
        bundle.putString("EXTRA_ARTICLE_TITLE", article.title)
        // Prices, delivery and the energy class enum go in through putSerializable, so each must
        // stay Serializable for the bundle to hold it.
        bundle.putSerializable("EXTRA_PRICES", article.prices)
        bundle.putSerializable("EXTRA_DELIVERY", article.delivery)
        bundle.putString("EXTRA_ARTICLE_IMAGE_URI", article.imageUrl)
        bundle.putSerializable("EXTRA_ENERGY_CLASS", article.getEnergyClassEnum())
        rxBus.send(SecondBundleEvent(bundle))
    }
}
