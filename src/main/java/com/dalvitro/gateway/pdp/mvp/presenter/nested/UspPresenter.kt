/*
 * Shows a product page's USP block and a legal link. When a view attaches, it shows the block's
 * name and items only if a block was given. It then shows a link built from the SKU, a
 * legal-concerns page URL taken from the content repository's locale, and the event router. The
 * init block injects the dependencies, so they are set before onViewAttached reads them. To
 * survive recreation, usp and sku are packed into UspSavedData, and the nested factory rebuilds a
 * presenter from it.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import com.dalvitro.android.data.legalpages.LegalPageIds
import com.dalvitro.android.domain.entity.pdp.Usp
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.common.content.ContentRepository
import app.di5.ActivityInjector
import javax.inject.Inject
import mvp.BasePresenterView
import app.pdp.view.UspView
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import app.tracking.EventIntentRouter

/**
 * USPs presenter
 *
 * @property usp USP block with its name and items, may be null
 */
class UspPresenter(private val usp: Usp?, private val sku: String) :
    BasePresenterView<UspView, UspPresenter.UspSavedData>() {

    @Inject
    lateinit var buildContext: ContentRepository

    @Inject
    lateinit var eventTracker: EventIntentRouter

    init {
        // This fills buildContext and eventTracker; without it, the lateinit fields would throw on
        // first access in onViewAttached.
        ActivityInjector.injectUspPresenter(this)
    }

    /**
     * Saved state of the USP presenter
     */
    class UspSavedData(val usp: Usp?, val sku: String) : BasePresenter.ViewState()

    /**
     * Get child presenter - nested view factory
     */
    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        @Suppress("UNCHECKED_CAST")
        return UspPresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        optionalView.ifPresent { view ->
            usp?.let { usp ->
                view.showUsps(usp.name, usp.items)
            }
            // The link is shown even when usp is null, and its URL follows the country code of the
            // repository's current locale.
            view.showUspLink(sku, LegalPageIds.getLegalConcernsPageUrl(buildContext.locale.toCountryCode()), eventTracker)

        }
    }

    override fun onViewDetached() {}

    /**
     * Both values this presenter needs come through its constructor, so the saved data has nothing
     * left to apply.
     */
    fun restoreSavedData(savedData: UspSavedData) {
        // Nothing to restore.
    }

    fun createSavedData(): UspSavedData {
        return UspSavedData(usp, sku)
    }

    /**
     * Nested USP presenter factory
     */
    private class UspPresenterFactory internal constructor(private val savedData: UspSavedData) :
        PresenterFactory<UspPresenter> {

        /**
         * Create nested presenter
         */
        override fun create(): UspPresenter {
            val presenter = UspPresenter(savedData.usp, savedData.sku)
            presenter.restoreSavedData(savedData)
            return presenter
        }
    }

}
