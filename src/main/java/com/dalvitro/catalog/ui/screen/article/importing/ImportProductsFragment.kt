/*
 * Shows the products whose SKUs were passed in as an expanded bottom sheet, and lets the user
 * import the checked ones to the cart or the wishlist. The fragment sends actions to the view
 * model and renders what it publishes: loading, a loaded list or an error, plus events that
 * dismiss the sheet and open another screen. The adapter reports check changes through a listener,
 * which enables or disables both buttons. The checked SKUs are read from the adapter when a button
 * or error action is pressed.
 */
package com.dalvitro.catalog.ui.screen.article.importing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.recycler.setupBottomSheetDialogUI
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.dialog.ExpandedBottomSheetDialog
import com.dalvitro.catalog.ui.screen.article.importing.adapter.LoadingPlaceholderAdapter
import com.dalvitro.catalog.ui.screen.article.importing.adapter.ProductToImportAdapter
import app.binding.ListScreenBinding
import app.imageloading.ScreenWidthCalculator
import javax.inject.Inject
import app.navigation.NavigationCoordinator
import app.resources4.ColorResources
import app.resources.StringIds

class ImportProductsFragment : BaseBottomSheetDialogFragment() {
  private var _binding: ListScreenBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding: ListScreenBinding
    get() = _binding!!

  @Inject lateinit var coordinatorFactory: ScreenWidthCalculator

  private lateinit var listAdapter: ProductToImportAdapter

  @Inject
  lateinit var coordinator: NavigationCoordinator

  private val viewModel by viewModels<ImportProductsViewModel> { factory }

  /**
   * Read from the arguments on each access, and throws unless the fragment was built with
   * newInstance.
   */
  private val productSkus: ArrayList<String>
    get() = requireNotNull(requireArguments().getStringArrayList(PRODUCTS_KEY))

  override fun onCreateDialog(savedInstanceState: Bundle?): ExpandedBottomSheetDialog {
    return ExpandedBottomSheetDialog(requireContext(), theme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = ListScreenBinding.inflate(inflater, container, false)
    binding.closeButton.setOnClickListener(::onCloseClicked)
    listAdapter = ProductToImportAdapter(itemListener)
    binding.errorView.setErrorBackground(ColorResources.errorBackground)
    // Placeholder rows come before product rows in one list. The list adapter is kept in its own
    // field so its checked SKUs can be read.
    binding.recyclerView.adapter = ConcatAdapter(LoadingPlaceholderAdapter(), listAdapter)
    binding.primaryButton.setOnClickListener(::onImportClicked)
    binding.secondaryButton.setOnClickListener(::onSecondaryClicked)

    setupBottomSheetDialogUI(binding)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Detaching the adapter before the binding is dropped lets the recycler view release it along
    // with the view.
    binding.recyclerView.adapter = null
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Loading is requested every time the view is created. The observers attached after this call
    // still get the latest state, because LiveData delivers the current value to a newly active
    // observer.
    viewModel.dispatch(ImportProductsAction.LoadProducts(productSkus))
    viewModel.viewStates.observe(viewLifecycleOwner) {
      handleState(it)
    }
    viewModel.viewEvents.observe(viewLifecycleOwner) {
      handleEvent(it)
    }
  }

  /**
   * Both events dismiss the sheet before handing navigation to the coordinator with the fragment's
   * context.
   */
  private fun handleEvent(event: ImportProductsEvent) {
    if (event is ImportProductsEvent.Close) {
      dismiss()

      coordinator.openLoginScreen(requireContext())
    } else if (event is ImportProductsEvent.OpenSettings) {
      dismiss()

      coordinator.openWishlistScreen(requireContext())
    }
  }

  /**
   * showLoading, showProducts and showError each set all three of the content group, progress bar
   * and error view, so a change of state never leaves two of them visible.
   */
  private fun handleState(state: ImportProductsState) {
    when (state) {
      ImportProductsState.Loading -> showLoading()
      is ImportProductsState.ProductsLoaded -> showProducts(state)
      is ImportProductsState.Error -> showError(state)
    }
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }

  private fun onImportClicked(view: View) {
    viewModel.dispatch(ImportProductsAction.ImportToCart(listAdapter.getCheckedSkus()))
  }

  private fun onSecondaryClicked(view: View) {
    viewModel.dispatch(ImportProductsAction.ImportToWishlist(listAdapter.getCheckedSkus()))
  }

  /**
   * A product tap goes straight to the coordinator without changing check state.
   * onAllCheckedChanged enables or disables both action buttons together.
   */
  private val itemListener = object : ProductToImportAdapter.ProductCheckListener {
    override fun onProductClick(selectedSku: String) {
      coordinator.addSkuToCart(selectedSku, "import_products")
    }

    override fun onAllCheckedChanged(checked: Boolean) {
      binding.primaryButton.isEnabled = checked
      binding.secondaryButton.isEnabled = checked
    }
  }

  private fun showError(error: ImportProductsState.Error) {
    binding.contentGroup.isVisible = false
    binding.progressBar.isGone = true
    binding.errorView.isVisible = true

    with(binding.errorView) {
      isVisible = true
      setTitle(StringIds.importProductsErrorTitle)
      setDescription(error.errorText.resolve(requireContext()))
      // The click captures this error, so the action taken follows its errorType.
      setButtonAction { onErrorActionClicked(error, it) }
    }
  }

  private fun onErrorActionClicked(error: ImportProductsState.Error, view: View) {
    when (error.errorType) {
      ImportProductsState.Error.ErrorType.Retry -> viewModel.dispatch(ImportProductsAction.ImportToCart(listAdapter.getCheckedSkus()))
      ImportProductsState.Error.ErrorType.Skip -> viewModel.dispatch(ImportProductsAction.ImportToWishlist(listAdapter.getCheckedSkus()))
      ImportProductsState.Error.ErrorType.Cancel -> viewModel.dispatch(ImportProductsAction.LoadProducts(productSkus))
    }
  }

  private fun showLoading() {
    binding.contentGroup.isGone = true
    binding.progressBar.isVisible = true
    binding.errorView.isGone = true
  }

  private fun showProducts(state: ImportProductsState.ProductsLoaded) {
    listAdapter.submitList(state.products)
    binding.contentGroup.isVisible = true
    binding.progressBar.isGone = true
    binding.errorView.isGone = true
  }

  companion object {
    private const val PRODUCTS_KEY = "PRODUCTS_KEY"

    fun newInstance(skus: List<String>): ImportProductsFragment {
      return ImportProductsFragment().apply {
        // A bundle needs an ArrayList, so the list is copied into one under PRODUCTS_KEY.
        arguments = bundleOf(PRODUCTS_KEY to ArrayList(skus))
      }
    }
  }
}
