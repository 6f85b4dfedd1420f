/*
 * Shows a product's paged review list with a rating-distribution header, sort and rating-filter
 * buttons, and an error state, all driven by the presenter passed in. The presenter is attached
 * when the view joins a window and detached when it leaves, and while attached it calls back into
 * the ReviewsView and PaginatedView methods. Pages arrive through showReviews and are appended to
 * the adapter's list. Paging state is kept by the scroll listener created in setupRecyclerView.
 * The sort and filter bottom sheets report a choice back to the presenter and rebind their button
 * so the next opening preselects it.
 */
package app.reviews2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.util.getContextColor
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter
import app.reviews.ReviewsPresenter
import app.reviews.ReviewsScrollListener
import app.reviews.ReviewsView
import app.ui.binding.ErrorListBinding
import app.ui.binding.RadioGroupBinding
import app.ui.binding.RadioGroupBinding2
import app.ui.recycler.dismissOnStop
import app.resources4.ColorResources
import app.resources4.StyleIds
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import presentation.view.PresenterViewContract
import presentation.paging.PaginatedView

class PdpReviewsPageView(context: Context, private val presenter: ReviewsPresenter) :
    CoordinatorLayout(context), PresenterViewContract, PaginatedView, ReviewsView {

  companion object {
    fun create(context: Context, presenter: ReviewsPresenter) = PdpReviewsPageView(context, presenter)
  }

  /**
   * Inflated into this layout as a property initializer, so it exists before the init block runs;
   * the adapter below is ready by then too.
   */
  private val binding = ErrorListBinding.inflateInto(LayoutInflater.from(context), this)

  private val adapter = ReviewsAdapter()

  /**
   * Assigned by setupRecyclerView from init, so the paging methods below can use it once
   * construction has finished.
   */
  private lateinit var scrollListener: ReviewsScrollListener

  init {
    // Tapping the toolbar navigation icon asks the presenter for page events; the returned flag is
    // ignored.
    binding.toolbar.setNavigationOnClickListener {
      loadNextPage()
    }
    setupRecyclerView()
    setBackgroundColor(context.getContextColor(ColorResources.background))
    // Starts with the full-screen progress bar shown and the card hidden until the first
    // showReviews or the error state.
    binding.progressBar.visibility = View.VISIBLE
    binding.card.visibility = View.GONE
    binding.errorView.setErrorBackground(ColorResources.background)
  }

  fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
    return presenter as P
  }

  private fun setupRecyclerView() {
    binding.list.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

      adapter = this@PdpReviewsPageView.adapter

      scrollListener = ReviewsScrollListener(this@PdpReviewsPageView.presenter, layoutManager as LinearLayoutManager, this, 30)
      addOnScrollListener(scrollListener)
    }
  }

  override fun showReviews(feedbacks: List<Reviews.Feedback>, distribution: com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter?, reviewsSorting: ReviewsSorting, rating: Int) {
    // Posted to the list so the update runs on its message queue rather than inside the
    // presenter's call.
    binding.list.post(Runnable {
      // Highlights each button when a non-default choice is active; for example rating 3 selects
      // the filter button and rating 5 leaves it unselected.
      binding.actionButton.isSelected = reviewsSorting != ReviewsSorting.NEW_TO_OLD
      binding.retryButton.isSelected = rating < 5

      binding.list.visibility = View.VISIBLE
      binding.progressBar.visibility = View.GONE
      binding.loadingBar.visibility = View.GONE
      binding.card.visibility = View.VISIBLE
      binding.container.visibility = View.VISIBLE

      // The header and button listeners are set only when the adapter is empty, that is for the
      // first page after creation or clearReviews; with an empty first page the buttons get no
      // listeners.
      if (adapter.itemCount == 0) {
        if (distribution != null) {
          binding.container.removeAllViews()
          binding.container.addView(ReviewsDistributionView.create(context, distribution))
        }
        if (!feedbacks.isEmpty()) {
          binding.actionButton.setOnClickListener {
            showSortingDialog(reviewsSorting)
          }
          binding.retryButton.setOnClickListener {
            showRatingDialog(rating)
          }
        }
      }

      // Builds a new list from the current items plus this page, so each call appends rather than
      // replaces.
      adapter.submitList(adapter.currentList + feedbacks)
    })
  }

  override fun clearReviews() {
    // Emptying the adapter makes the next showReviews treat its page as the first and rebuild the
    // header and listeners.
    adapter.submitList(emptyList())
  }

  override fun createFactory(): PresenterViewContract.ViewFactory<*> {
    return PresenterViewFactory((presenter as PdpReviewsPagePresenter).getChildPresenter())
  }

  override fun loadNextPage(): Boolean {
    return (presenter as PdpReviewsPagePresenter).sendPageEvents()
  }

  /**
   * Despite its name this switches to the error state, hiding every other part and showing
   * errorResId as the description.
   */
  override fun setItemCount(errorResId: Int) {
    binding.root.post {
      binding.progressBar.visibility = View.GONE
      binding.list.visibility = View.GONE
      binding.loadingBar.visibility = View.GONE
      binding.container.visibility = View.GONE
      binding.card.visibility = View.GONE
      binding.errorView.visibility = View.VISIBLE
      binding.errorView.setTitle(StyleIds.errorTitle)
      binding.errorView.setDescription(errorResId)
      binding.errorView.setButtonAction {
        // Retry brings back the progress bar, clears the stored reviews and asks the presenter to
        // reset.
        binding.progressBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        (presenter as PdpReviewsPagePresenter).setReviews(null)
        (presenter as PdpReviewsPagePresenter).resetReviews(true)
      }
    }
  }

  override fun onAttachedToWindow() {
    // Binding to window attachment lets the presenter attach and detach again each time the view
    // is added or removed.
    super.onAttachedToWindow()
    (presenter as PdpReviewsPagePresenter).attachView(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    (presenter as PdpReviewsPagePresenter).detachView()
  }

  override fun isLoadingMoreItems(): Boolean {
    return scrollListener.isLoading()
  }

  override fun setLastPage(lastPage: Boolean) {
    scrollListener.setLastPage(lastPage)
  }

  override fun setLoadingMoreItems(loadingMore: Boolean) {
    scrollListener.setLoadingMoreItems(loadingMore)
  }

  private fun applyRatingFilter(dialog: BottomSheetDialog, rating: Int) {
    // The small loading bar stays visible until the next showReviews or error hides it.
    binding.loadingBar.visibility = View.VISIBLE
    dialog.dismiss()
    (presenter as PdpReviewsPagePresenter).apply {
      setFilterOptionMaxRating(rating)
    }
    // Rebinding with the new rating makes the next dialog open with this rating checked.
    binding.retryButton.isSelected = rating < 5
    binding.retryButton.setOnClickListener {
      showRatingDialog(rating)
    }
  }

  private fun applySorting(dialog: BottomSheetDialog, sorting: ReviewsSorting) {
    dialog.dismiss()
    binding.loadingBar.visibility = View.VISIBLE
    (presenter as PdpReviewsPagePresenter).changeSorting(sorting)
    binding.actionButton.isSelected = sorting != ReviewsSorting.NEW_TO_OLD
    binding.actionButton.setOnClickListener {
      showSortingDialog(sorting)
    }
  }

  private fun showRatingDialog(rating: Int) {
    val binding = RadioGroupBinding.inflate(LayoutInflater.from(context), null, false)

    val dialog = BottomSheetDialog(context)
    // Ratings outside 1 to 5 fall back to the fifth option.
    val checkedOption = when (rating) {
      5 -> binding.option5
      4 -> binding.option4
      3 -> binding.option3
      2 -> binding.option2
      1 -> binding.option1
      else -> binding.option5
    }
    // The listener is removed before the preset check, so checking the current option does not
    // call applyRatingFilter; the real listener is set afterwards.
    binding.radioGroup.setOnCheckedChangeListener(null)
    binding.radioGroup.check(checkedOption.id)
    binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
      when {
        checkedId == binding.option5.id -> applyRatingFilter(dialog, 5)
        checkedId == binding.option4.id -> applyRatingFilter(dialog, 4)
        checkedId == binding.option3.id -> applyRatingFilter(dialog, 3)
        checkedId == binding.option2.id -> applyRatingFilter(dialog, 2)
        checkedId == binding.option1.id -> applyRatingFilter(dialog, 1)
      }
    }
    dialog.setContentView(binding.root)
    // Throws if no lifecycle owner can be found from this view, which needs the view to be
    // attached.
    val lifecycleOwner = requireNotNull(findViewTreeLifecycleOwner())
    dialog.dismissOnStop(lifecycleOwner.lifecycle)
    dialog.show()
  }

  private fun showSortingDialog(sorting: ReviewsSorting) {
    val dialog = BottomSheetDialog(context)
    val binding = RadioGroupBinding2.inflate(LayoutInflater.from(context), null, false)
    // Option views are not in enum order: NEW_TO_OLD maps to second and OLD_TO_NEW to first.
    val checkedOption = when (sorting) {
      ReviewsSorting.NEW_TO_OLD -> binding.second
      ReviewsSorting.OLD_TO_NEW -> binding.first
      ReviewsSorting.BEST_REVIEWS_FIRST -> binding.fourth
      ReviewsSorting.LOWEST_REVIEWS_FIRST -> binding.third
    }
    // Same order as in the rating dialog, so the preset check does not fire applySorting.
    binding.group.setOnCheckedChangeListener(null)
    binding.group.check(checkedOption.id)
    binding.group.setOnCheckedChangeListener { _, checkedId ->
      when (checkedId) {
        binding.second.id -> applySorting(dialog, ReviewsSorting.NEW_TO_OLD)
        binding.first.id -> applySorting(dialog, ReviewsSorting.OLD_TO_NEW)
        binding.fourth.id -> applySorting(dialog, ReviewsSorting.BEST_REVIEWS_FIRST)
        binding.third.id -> applySorting(dialog, ReviewsSorting.LOWEST_REVIEWS_FIRST)
      }
    }
    dialog.setContentView(binding.root)
    val lifecycleOwner = requireNotNull(findViewTreeLifecycleOwner())
    dialog.dismissOnStop(lifecycleOwner.lifecycle)
    dialog.show()
  }

  class PresenterViewFactory(
    private val presenterFactory: PresenterFactory<ReviewsPresenter>
  ) :
    PresenterViewContract.ViewFactory<PdpReviewsPageView>() {
    /**
     * Each created view gets a new presenter from the factory.
     */
    override fun createView(context: Context) =
      PdpReviewsPageView.create(context, presenterFactory.create())
  }
}
