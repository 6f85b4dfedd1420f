/*
 * Shows a list of showrooms and forwards a tapped showroom as a ShowroomSelectedEvent on RxBus.
 * The list is kept in a var that restoreState overwrites. The restorer passes the saved list to
 * both the constructor and restoreState, so the rebuilt presenter holds the saved list. RxBus is
 * injected at construction.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections

import app.article.ShowroomSelectionListener
import app.article.ShowroomsView
import app.di5.ActivityInjector
import app.events4.ShowroomSelectedEvent
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem
import javax.inject.Inject
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import presentation.section.BaseSectionPresenter

/**
 *  Renders clickable showrooms
 */
class ShowroomsPresenter(showrooms: List<BaseStoreListItem>) :
    BaseSectionPresenter<ShowroomsView, ShowroomsPresenter.ShowroomsState>(),
    ShowroomSelectionListener {
    /**
     * A var because restoreState replaces it after construction.
     */
    private var showrooms: List<BaseStoreListItem>

    @Inject
    lateinit var rxBus: RxBus

    override fun onViewAttached() {
        super<BaseSectionPresenter>.onViewAttached()
        // Binds the field's value at attach time, so a list replaced by restoreState shows on the
        // next attach.
        bindShowrooms(showrooms)
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return ShowroomsRestorer(saveState()) as PresenterFactory<P>
    }

    /**
     * The tapped item goes into the event unchanged; this presenter does nothing more with it.
     */
    override fun onShowroomSelected(showroom: BaseStoreListItem) {
        val showroomSelectedEvent = ShowroomSelectedEvent(showroom)
        rxBus.send(showroomSelectedEvent)
    }

    protected fun saveState(): ShowroomsState {
        return ShowroomsState(showrooms)
    }

    fun restoreState(savedData: ShowroomsState) {
        showrooms = savedData.showrooms
    }

    class ShowroomsState(val showrooms: List<BaseStoreListItem>) : BasePresenter.ViewState() {
    }

    class ShowroomsRestorer(private val restoreData: ShowroomsState) :
        PresenterFactory<ShowroomsPresenter> {
        override fun create(): ShowroomsPresenter {
            return ShowroomsPresenter(restoreData.showrooms).apply {
                restoreState(restoreData)
            }
        }
    }

    private fun bindShowrooms(showrooms: List<BaseStoreListItem>) {
        // The updater gets the list at call time; later changes to the field do not affect a view
        // already bound.
        optionalView.ifPresent(ShowroomsUpdater(showrooms)::invoke)
    }

    private class ShowroomsUpdater(private val showrooms: List<BaseStoreListItem>) : (ShowroomsView) -> Unit {
        override fun invoke(view: ShowroomsView) {
            view.setShowrooms(showrooms)
        }
    }

    /**
     * Stores the list and then injects rxBus, so onShowroomSelected can send once construction
     * ends.
     */
    init {
        this.showrooms = showrooms
        ActivityInjector.injectShowroomsPresenter(this)
    }
}
