/*
 * Picks the section view for a product detail page presenter: each known presenter type gets its
 * matching view, built from the context and that presenter, and any other presenter gets an empty
 * Optional so the caller can skip it.
 */
package pdp.view.factory

import android.content.Context
import android.view.View
import com.annimon.stream.Optional
import com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.VariationsPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AccessoriesSectionPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.PdpSectionsPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpMultiVariationsView
import com.dalvitro.gateway.pdp.mvp.view.nested.UspNestedView
import com.dalvitro.gateway.pdp.mvp.view.sections.ArticleListView
import com.dalvitro.gateway.pdp.mvp.view.sections.ArticleRowSectionView
import com.dalvitro.gateway.pdp.mvp.view.sections.DetailsOverviewPdpSectionView
import com.dalvitro.gateway.pdp.mvp.view.sections.ShowroomsView
import com.dalvitro.gateway.pdp.mvp.view.sections.TopPdpSectionView
import presentation.base.ChildPresenterHost

class PdpSectionViewFactory {

    /**
     * Branches are checked top to bottom, so if one presenter type extends another listed type,
     * the earlier branch wins; a new section needs its own branch here, since an unmatched
     * presenter produces no view. A new view is created on every call, and nothing is cached.
     */
    fun createSectionView(
        context: Context,
        presenter: ChildPresenterHost<*>
    ): Optional<View> = when (presenter) {
        is PdpSectionsPresenter -> Optional.of(TopPdpSectionView(context, presenter))
        is ProductInfoPresenter -> Optional.of(DetailsOverviewPdpSectionView(context, presenter))
        is UspPresenter -> Optional.of(UspNestedView(context, presenter))
        is AdditionalArticlesPresenter -> Optional.of(ArticleRowSectionView(context, presenter))
        is VariationsPresenter -> Optional.of(PdpMultiVariationsView(context, presenter))
        is AccessoriesSectionPresenter -> Optional.of(ArticleListView(context, presenter))
        is ShowroomsPresenter -> Optional.of(ShowroomsView(context, presenter))
        else -> Optional.empty()
    }
}
