/*
 * Shows teaser cards in a horizontal ViewPager2 with a scrolling page indicator; both views come
 * from the layout inflated in init. Callers must call bindScreen before bindTeasers, because
 * bindTeasers uses the lateinit adapter that bindScreen creates. Each bindTeasers call first hides
 * any loading indicators held in observers, then hands the list to the adapter.
 */
package com.dalvitro.gateway.ui.view.teaser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.R
import com.dalvitro.android.domain.entity.teaser.TopTeaser
import com.dalvitro.common.content.Screen
import com.ethanhua.skeleton.SkeletonScreen as LoadingIndicator
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class TeaserCarousel(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val observers = mutableListOf<LoadingIndicator>()
    private val viewPager: ViewPager2
    private val pageIndicator: ScrollingPagerIndicator
    lateinit var adapter: TeaserAdapter

    init {
        inflate(context, R.layout.view_teaser_carousel, this)
        viewPager = findViewById(R.id.viewPager)
        pageIndicator = findViewById(R.id.scrollPageIndicator)
    }

    private fun stopObservers() = observers.forEach(LoadingIndicator::hide)

    fun bindScreen(screen: Screen) {
        adapter = TeaserAdapter(screen)
        viewPager.adapter = adapter
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        pageIndicator.attachToPager(viewPager)
    }

    fun bindTeasers(teasersList: List<TopTeaser>) {
        stopObservers()
        adapter.submitTeasers(teasersList)
        // Only a list of exactly one teaser hides the indicator and locks swiping. An empty list,
        // or one with two or more teasers, leaves both enabled.
        if (teasersList.size != 1) {
            pageIndicator.visibility = View.VISIBLE
            viewPager.isUserInputEnabled = true
        } else {
            pageIndicator.visibility = View.GONE
            viewPager.isUserInputEnabled = false
        }
    }

}
