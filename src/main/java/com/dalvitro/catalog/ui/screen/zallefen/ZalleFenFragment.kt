/*
 * Shows a sectioned, letter-indexed glossary list and turns every user input into an action for
 * the view model. Once the view exists, it wires the recycler to the injected adapter with sticky
 * headers and observes the view model's state and events. Each state decides which of the skeleton
 * loader, error view and letter index is visible. Events lead to navigation or a scroll. Item
 * taps, retry and letter picks never act on the list directly; they are submitted as actions and
 * come back as events.
 */
package com.dalvitro.catalog.ui.screen.zallefen

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentZalleFenBinding
import app.zallefen.ZalleFenListItem
import app.zallefen.GlossaryAdapter
import app.commonresources.StringIds
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.navigation.NavigationCoordinator
import app.resources.LayoutIds
import app.ui.base.BaseFragment
import brand.glossary.ui.BrandGlossaryViewHolder
import com.dalvitro.android.domain.entity.zallefen.BrandGlossaryItem
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.util.StickyHeaderDecoration
import javax.inject.Inject

class ZalleFenFragment : BaseFragment(LayoutIds.fragment_brands_glossary),
    BrandGlossaryViewHolder.OnItemClickListener {

    companion object

    @Inject
    lateinit var coordinator: NavigationCoordinator

    @Inject
    lateinit var zalleFenAdapter: GlossaryAdapter

    /**
     * Scoped to the fragment by viewModels, so it outlives view recreation while the binding does
     * not.
     */
    private val viewModelDelegate: ZalleFenViewModel by viewModels { factory }

    /**
     * Non-null only between onViewCreated and onDestroyView; handlers use safe calls, so a null
     * binding makes them do nothing.
     */
    private var binding: FragmentZalleFenBinding? = null

    override fun onDestroyView() {
        binding = null
        // Forgets skeleton handles tied to the recycler that is being destroyed.
        loaders.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentZalleFenBinding = FragmentZalleFenBinding.bind(view)
        binding = fragmentZalleFenBinding

        // The binding's recycler is nullable; setup is skipped when it is absent.
        fragmentZalleFenBinding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = zalleFenAdapter
            addItemDecoration(StickyHeaderDecoration(zalleFenAdapter))
        }

        // Tied to viewLifecycleOwner, so observers stop with the view and are registered again on
        // each onViewCreated.
        viewModelDelegate.state.observe(viewLifecycleOwner, ::handleViewStates)
        viewModelDelegate.events.observe(viewLifecycleOwner, ::handleViewEvents)
    }

    //region UI events adapter lambdas

    override fun onItemClick(brandGlossaryItem: BrandGlossaryItem) {
        // Only forwards the item's redirect; navigation happens when the view model answers with
        // NavigateToTarget.
        viewModelDelegate.submitAction(ZalleFenAction.GoToTarget(
            brandsRedirect = brandGlossaryItem.contentLinkRedirect
        ))
    }

    /**
     * The view argument is ignored; it exists so the function reference fits setButtonAction.
     */
    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModelDelegate.submitAction(ZalleFenAction.Retry)
    }

    //endregion

    //region ViewState/ViewEvent handlers

    private fun handleViewEvents(event: ZalleFenEvent) {
        when(event) {
            is ZalleFenEvent.NavigateToTarget -> navigateToContent(event.brandsRedirect)
            is ZalleFenEvent.ScrollToPosition -> {
                (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.let {
                    // Puts the target item 20 pixels below the top edge; with any other layout
                    // manager the cast fails and nothing scrolls.
                    it.scrollToPositionWithOffset(event.position, 20)
                }

            }
        }
    }

    private fun navigateToContent(brandsRedirect: ContentLinkRedirect?) {
        // The redirect is passed on even when null; the coordinator decides what that means.
        coordinator.openContentLink(requireActivity(), brandsRedirect)
    }

    /**
     * Each Loading state appends a new handle; success and error hide all of them, and
     * onDestroyView empties the list.
     */
    private val loaders = mutableListOf<SkeletonScreen>()
    private fun RecyclerView.addLoader(@LayoutRes itemLayoutId: Int, adapter: RecyclerView.Adapter<*>, spanCount: Int = 4) {
        // Shows count copies of the placeholder layout in place of the adapter; hide on the
        // returned screen restores that adapter.
        val loader = Skeleton.bind(this)
            .load(itemLayoutId)
            .adapter(adapter)
            .count(spanCount)
            .show()
        loaders.add(loader)
    }

    private fun handleViewStates(viewState: ZalleFenState) {
        when(viewState) {
            is ZalleFenState.ZalleFenError -> {
                // Error hides the index and any skeletons, then shows the error view with a retry
                // button.
                binding?.zalleFenView?.visibility = View.GONE
                loaders.forEach(SkeletonScreen::hide)
                binding?.errorView?.visibility = View.VISIBLE
                binding?.errorView?.apply {
                    setTitle(StringIds.error_title)
                    setDescription(0)
                    setButtonAction(::onRetryClicked)
                }
            }
            ZalleFenState.Loading -> {
                binding?.zalleFenView?.visibility = View.GONE
                binding?.errorView?.visibility = View.GONE
                // Only the index and error views are hidden; the recycler stays visible and shows
                // the skeleton rows.
                binding?.recyclerView?.addLoader(LayoutIds.item_brand_glossary_shimmer,zalleFenAdapter)
            }
            is ZalleFenState.ZalleFenSuccess -> {
                // Skeletons are hidden before the adapter receives real data.
                loaders.forEach(SkeletonScreen::hide)
                binding?.zalleFenView?.visibility = View.VISIBLE
                binding?.errorView?.visibility = View.GONE
                // The fragment is passed as the item click listener and receives taps through
                // onItemClick.
                val items = zalleFenAdapter.updateSections(
                    viewState.zalleFenSections,
                    this
                )
                // Each pair is used below as a list position and an index letter.
                val pairs = ZalleFenListItem.indexLetterPairs(items)
                binding?.zalleFenView?.setSections(
                    sections = pairs
                ) { letter ->
                    val groupPosition = pairs.indexOfLast { pair -> pair.second == letter}
                    // An unknown letter gives index -1, getOrNull returns null, and the position
                    // falls back to 0.
                    val position = pairs.getOrNull(groupPosition)?.first ?: 0

                    // The list scrolls only when a ScrollToPosition event comes back.
                    viewModelDelegate.submitAction(ZalleFenAction.PickZalleFenSection(position))
                }
            }
        }

    }

    //endregion
}
