package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.ar.TopBannerView
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.common.content.Screen

/**
 * This class is responsible for showing and processing the Top Banner component.
 * @see TopBanner
 *
 * @param topBannerView  view
 */
class TopBannerViewHolder(topBannerView: TopBannerView) :
    RecyclerView.ViewHolder(topBannerView) {

    /**
     * Binds the module's data in this container holder.
     *
     * @param topBanner set top banner
     * @param source screen the banner is shown on
     * @param onClickCallback listener when clicked tap any component
     */
    fun bind(
        topBanner: TopBanner,
        source: Screen,
        onClickCallback: ((link: String) -> Unit)?
    ) {
        // Always succeeds, since the constructor only accepts a TopBannerView as the item view.
        val view = itemView as TopBannerView
        view.bind(topBanner, source, onClickCallback)
    }
}
