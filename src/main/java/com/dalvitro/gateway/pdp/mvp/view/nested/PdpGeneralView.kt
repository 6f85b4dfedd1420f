/*
 * Shows the product page as a vertical scroll container whose sections are views built from child
 * presenters. The presenter attaches when the view enters the window and detaches when it leaves.
 * While attached, it pushes sections through setSections and can restore a scroll position through
 * scrollToOffset. Every scroll change is reported back to the presenter, so the presenter must
 * also be a PdpSectionsPresenter or the cast in the listener throws.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested

import android.content.Context
import android.view.View
import android.widget.ScrollView
import com.dalvitro.android.util.ViewUtils
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpSectionsPresenter
import app.ui.binding.ContainerLayoutBinding
import pdpcontract.PdpGeneralPresenter
import pdpcontract.PdpView
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import pdp.view.factory.PdpSectionViewFactory
import presentation.view.PresenterViewContract

class PdpGeneralView(
        context: Context,
        private val mPresenter: PdpGeneralPresenter
) : ScrollView(context), PresenterViewContract, PdpView {

    private val viewFactory = PdpSectionViewFactory()
    /**
     * The two-argument inflate uses this view as the parent; contentLayout is the only container
     * that setSections fills.
     */
    private val binding = ContainerLayoutBinding.inflate(ViewUtils.layoutInflater(this), this)

    init {
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        bindScrollListener()
    }

    private fun bindScrollListener() {
        // This fires on every scroll step and forwards only the new vertical offset, so the
        // presenter always holds the latest position to hand back later through scrollToOffset.
        setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            (mPresenter as PdpSectionsPresenter).updateScrollOffsetY(scrollY)
        }
    }

    override fun scrollToOffset(offset: Int) {
        // ScrollView clamps scrollTo to the current content height, so the call is posted for 100
        // ms to let sections added just before be laid out first; an earlier call with offset 1200
        // on content only 800 tall would stop short.
        postDelayed({ scrollTo(0, offset) }, 100L)
    }

    override fun createFactory(): PresenterViewContract.ViewFactory<*> {
        return Factory(mPresenter.getChildPresenter())
    }

    @Suppress("UNCHECKED_CAST")
    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return mPresenter as P
    }

    override fun getScrollOffsetY(): Int {
        return scrollY
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mPresenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached before super so it stops sending updates before the view is
        // torn down.
        mPresenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun setSections(presenters: List<ChildPresenterHost<*>>) {
        // Clearing first makes each call replace the sections rather than append to them.
        binding.contentLayout.removeAllViews()
        // The factory's result is optional-like: children with no matching section view are
        // dropped, and the rest keep the presenters' order.
        presenters
                .map { child -> viewFactory.createSectionView(context, child) }
                .filter { view -> view.isPresent() }
                .map { view -> view.get() as View }
                .forEach { view -> binding.contentLayout.addView(view) }
    }

    class Factory(
            private val mPresenterFactory: PresenterFactory<PdpGeneralPresenter>
    ) : PresenterViewContract.ViewFactory<PdpGeneralView>() {

        override fun createView(context: Context): PdpGeneralView {
            return PdpGeneralView(context, mPresenterFactory.create())
        }
    }
}
