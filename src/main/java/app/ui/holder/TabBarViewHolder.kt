package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.tracking.EventIntentRouter
import app.ui.tabbar.TabBarView
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.common.content.Screen

/**
 * This class is responsible for showing and processing the tab component.
 *
 * @param tabBarView view that shows the tabs
 * @param eventTracker tracker handed to the tab bar
 */
class TabBarViewHolder(tabBarView: TabBarView, private val eventTracker: EventIntentRouter) :
    RecyclerView.ViewHolder(tabBarView) {

    /**
     * Binds the module's data in this container holder.
     *
     * @param tabBar set of context and tabs value
     * @param source screen the tab bar is shown on
     * @param linkClick listener when tab click
     */
    fun bind(
        tabBar: ContentPage.TabBar,
        source: Screen,
        linkClick: ((link: ContentPage.LinkResponse) -> Unit)?
    ) {
        // Always succeeds, since the constructor only accepts a TabBarView as the item view.
        val view = itemView as TabBarView
        // The tracker comes from construction, so every bind of this holder reports through the
        // same router.
        view.setTabBar(tabBar, eventTracker, source, linkClick)
    }
}
