/*
 * Holds an ordered, mutable list of child section presenters and hands that list and a vertical
 * scroll offset to a PdpSectionsView when one attaches. Attach and detach are announced on the
 * RxBus with this presenter as payload. saveState converts each child into its own
 * PresenterFactory and records the offset. The private factory builds a new presenter with an
 * empty list and calls restoreState to recreate the children from those factories in their
 * original order.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import events.SectionsAttachedEvent
import events.SectionsDetachedEvent
import view.PdpSectionsChildren
import view.PdpSectionsView
import com.dalvitro.android.data.rxbus.RxBus
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import app.di5.ActivityInjector
import javax.inject.Inject

class PdpSectionsPresenter(
  private val sectionPresenters: MutableList<ChildPresenterHost<*>>
) : BasePresenter<PdpSectionsView, PdpSectionsPresenter.SavedData>(), PdpSectionsChildren {
  private var scrollOffsetY: Int = 0

  @Inject
  internal lateinit var rxBus: RxBus

  init {
    ActivityInjector.injectPdpSectionsPresenter(this)
  }

  override fun onViewAttached() {
    rxBus.send(SectionsAttachedEvent(this))
    optionalView.ifPresent {
      it.setSections(sectionPresenters)
      it.scrollToOffset(scrollOffsetY)
    }
  }

  override fun onViewDetached() {
    rxBus.send(SectionsDetachedEvent(this))
  }

  override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> =
      PdpSectionsPresenterFactory(saveState()) as PresenterFactory<P>

  override fun getPresenters(): MutableList<ChildPresenterHost<*>> = sectionPresenters

  fun updateScrollOffsetY(scrollOffsetY: Int) {
    this.scrollOffsetY = scrollOffsetY
  }

  fun restoreState(savedData: SavedData) {
    // Clearing first makes a restore replace the sections instead of appending to them. The list
    // is the same instance that getPresenters returns.
    sectionPresenters.clear()

    scrollOffsetY = savedData.scrollOffsetY

    savedData.sectionFactories
        .map { it.create() }
        .forEach { sectionPresenters.add(it) }
  }

  fun saveState(): SavedData {
    val sectionFactories = sectionPresenters
        .map { it.getChildPresenter<ChildPresenterHost<*>>() }
        .toCollection(ArrayList(sectionPresenters.size))

    // While a view is attached, its live offset overrides the stored one. Without a view, the
    // value last set by updateScrollOffsetY or restoreState is saved.
    optionalView.ifPresent {
      this.scrollOffsetY = it.getScrollOffsetY()
    }

    return SavedData(ArrayList(sectionFactories), scrollOffsetY)
  }

  class SavedData(private val mPresentersFactories: ArrayList<PresenterFactory<ChildPresenterHost<*>>>,
                  val scrollOffsetY: Int) : BasePresenter.ViewState() {
    val sectionFactories: List<PresenterFactory<ChildPresenterHost<*>>>
      get() = mPresentersFactories
  }

  private class PdpSectionsPresenterFactory(private val savedData: SavedData) : PresenterFactory<PdpSectionsPresenter> {
    override fun create(): PdpSectionsPresenter {
      // The empty list is filled by restoreState.
      return PdpSectionsPresenter(ArrayList()).apply {
        restoreState(savedData)
      }
    }
  }
}
