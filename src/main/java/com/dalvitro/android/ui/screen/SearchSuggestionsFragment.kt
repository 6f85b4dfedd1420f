/*
 * Hosts a search box whose suggestions, recent queries and searches all go through SearchViewModel
 * as SearchAction values, and whose screen changes come back as SearchState and SearchEffect
 * through handleViewState and handleViewEvent. Activation starts in dispatchActivation, which
 * notifies the listener and the view model. The searchActivated flag changes only when a
 * NavigateBack or DismissEffect comes back, through showSearching and resetSearch. The flag, the
 * backend config and the custom options survive recreation through the saved-state Bundle. Search
 * effects either open the results screen or follow a content link through the coordinator.
 */
package com.dalvitro.android.ui.screen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.getRequiredSerializable
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.entity.search.SearchResponse
import com.dalvitro.android.domain.entity.search.SearchResultItem
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes
import com.dalvitro.android.util.hideKeyboard
import app.backpress.BackPressHandler
import com.dalvitro.android.databinding.SearchSuggestionsBinding
import app.model.SearchKind
import app.model.SearchSource
import app.navigation3.ContentNavigator
import app.ui.base.BaseFragment
import app.search.QuerySuggestionAdapter
import app.search.SearchResultAdapter
import app.resources4.R

class SearchSuggestionsFragment :
    BaseFragment(R.layout.search_suggestions),
    BackPressHandler {

    /**
     * Holds the Bundle keys and the factory; KEY_CUSTOM_SEARCH_OPTIONS is used both for the
     * creation arguments and for the saved state.
     */
    companion object FACTORY {

        private const val KEY_CUSTOM_SEARCH_OPTIONS = "KEY_CUSTOM_SEARCH_OPTIONS"

        private const val KEY_THIRD_PARTY_BACKEND_CONFIG = "KEY_THIRD_PARTY_BACKEND_CONFIG"

        private const val SEARCH_ACTIVATED_STATE_KEY = "SEARCH_ACTIVATED_STATE_KEY"

        /**
         * A null customSearchOptions is allowed, and then showSearchResultItems shows result
         * counts.
         */
        fun newInstance(customSearchOptions: CustomSearchOptions?) = SearchSuggestionsFragment().apply {
            arguments = bundleOf(KEY_CUSTOM_SEARCH_OPTIONS to customSearchOptions)
        }
    }

    /**
     * Must be assigned before a search effect arrives, since showSearchResults uses it to open
     * results or links.
     */
    lateinit var coordinator: ContentNavigator

    /**
     * Must be assigned before onCreate runs without saved state, because onCreate then reads the
     * backend config from it.
     */
    lateinit var constructorIOService: ConstructorIOService

    private val viewModel: SearchViewModel by viewModels { factory }

    /**
     * Tapping a suggested item searches by its name, counted as a suggested text search.
     */
    private val suggestionsAdapter = SearchResultAdapter {
        performSearch(it.name, SearchSource.TEXT, SearchKind.SUGGESTED)
    }

    private val lastSearchedAdapter = QuerySuggestionAdapter {
        performSearch(it, SearchSource.TEXT, SearchKind.SUGGESTED)
    }

    /**
     * Non-null only from onViewCreated to onDestroyView; the many non-null assertions rely on
     * being called inside that window.
     */
    private var binding: SearchSuggestionsBinding? = null

    /**
     * Changed only by showSearching and resetSearch. It gates the text watcher, the empty-state
     * view and back handling.
     */
    private var searchActivated = false

    private var customSearchOptions: CustomSearchOptions? = null

    private var searchEnabledListener: ((Boolean) -> Unit)? = null

    private lateinit var backendConfig: ThirdPartyBackendConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored config wins over a new one, so a recreated fragment keeps querying the same
        // backend.
        backendConfig = savedInstanceState?.getRequiredSerializable(
            KEY_THIRD_PARTY_BACKEND_CONFIG,
            ThirdPartyBackendConfig::class.java
        ) ?: constructorIOService.backendConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is dropped with the view, so a host must register it again after the view
        // is recreated.
        this.searchEnabledListener = null
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SEARCH_ACTIVATED_STATE_KEY, searchActivated)
        outState.putSerializable(KEY_THIRD_PARTY_BACKEND_CONFIG, backendConfig)
        outState.putParcelable(KEY_CUSTOM_SEARCH_OPTIONS, customSearchOptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SearchSuggestionsBinding.bind(view)

        // Restored before setupViews so that setupSearchInput re-sends the previous activation
        // state to the view model.
        searchActivated = savedInstanceState?.getBoolean(SEARCH_ACTIVATED_STATE_KEY, false) ?: false
        // Saved state is checked before the creation arguments, so options set later through
        // setCustomSearchOptions survive recreation. API 33 and later use the typed getParcelable
        // overload.
        customSearchOptions = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_CUSTOM_SEARCH_OPTIONS, CustomSearchOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CustomSearchOptions>(KEY_CUSTOM_SEARCH_OPTIONS)
            }
        } ?: arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_CUSTOM_SEARCH_OPTIONS, CustomSearchOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CustomSearchOptions>(KEY_CUSTOM_SEARCH_OPTIONS)
            }
        }

        setupViews()

        viewModel.searchState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        viewModel.searchEffect.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    fun setCustomSearchOptions(customSearchOptions: CustomSearchOptions) {
        this.customSearchOptions = customSearchOptions
        // Safe to call before the view exists; setupSearchInput applies the hint once the view is
        // built.
        binding?.searchEditText?.hint = customSearchOptions.searchInputHint
    }

    fun setSearchEnabledListener(searchEnabled: (active: Boolean) -> Unit) {
        searchEnabledListener = searchEnabled
    }

    /**
     * Returns true to consume the back press only while search is active. It asks the view model
     * to deactivate rather than resetting the screen directly.
     */
    override fun onBackPressed(): Boolean {
        if (searchActivated) {
            dispatchActivation(false)
            return true
        }

        return false
    }

    private fun setupViews() {
        // Setup search input
        setupSearchInput()

        // Setup suggestions RecyclerView
        binding!!.searchSuggestionsRecyclerView.run {
            adapter = suggestionsAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // Setup recent searches RecyclerView
        binding!!.cellLastSearchedItems.lastSearchedItems.run {
            adapter = lastSearchedAdapter
            layoutManager = FlexboxLayoutManager(context)
        }

        // Microphone button
        binding!!.microphoneButton.setOnClickListener {
            // The microphone button only dispatches ClearSearch; voice recognition starts only
            // when a StartVoiceSearch effect arrives.
            viewModel.dispatch(SearchAction.ClearSearch)
        }

        // Cancel button
        binding!!.cancelTextView.setOnClickListener {
            hideKeyboard(requireView())
            dispatchActivation(false)
        }
    }

    private fun setupSearchInput() {
        // Runs before any listeners are attached, so the view model learns the current activation
        // state on every view creation.
        dispatchActivation(active = searchActivated)

        // Handle search action
        binding!!.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text is ignored, but the search action is still consumed by returning
                // true.
                binding!!.searchEditText.text?.toString()?.takeIf { it.isNotEmpty() }?.also {
                    performSearch(it, SearchSource.TEXT, SearchKind.SEARCH)
                }

                true
            } else {
                false
            }
        }

        // Handle text changes for suggestions
        binding!!.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Text changes while search is inactive, such as the clear in resetSearch, fetch
                // nothing. While active, each change switches between recent searches when the box
                // is empty and suggestions otherwise, then requests suggestions.
                if (searchActivated) {
                    val query = editable?.toString()

                    val isEmpty = editable.isNullOrEmpty()

                    binding!!.cellLastSearchedItems.lastSearchedItemsContainer.isVisible = isEmpty
                    binding!!.searchSuggestionsRecyclerView.isVisible = !isEmpty

                    viewModel.dispatch(
                        SearchAction.FetchSearchSuggestions(
                            query = query.toString(),
                            backendConfig = backendConfig
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Handle search input click to activate
        binding!!.searchEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Activates on finger lift. Returning false below lets the EditText still handle
                // focus and the cursor.
                dispatchActivation(active = true)
            }

            false
        }

        customSearchOptions?.also {
            binding!!.searchEditText.hint = it.searchInputHint
        }
    }

    private fun launchSpeechRecognizer(locale: String) {
        try {
            // Request code 150 must match the check in onActivityResult. If no recognizer app
            // exists, a toast is shown and the exception is logged.
            startActivityForResult(createSpeechIntent(locale), 150)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.voice_search_unavailable, Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun createSpeechIntent(locale: String): Intent {
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            locale
        )
    }

    private fun dispatchActivation(active: Boolean) {
        // The host listener hears the change before the view model. The current text is sent
        // along, so reactivating keeps the query.
        searchEnabledListener?.invoke(active)

        viewModel.dispatch(
            SearchAction.SetSearchActivated(
                isActive = active,
                query = binding!!.searchEditText.text?.toString().orEmpty()
            )
        )
    }

    private fun performSearch(query: String, searchSource: SearchSource, searchActionSource: SearchKind) {
        // The text still in the box goes as originalQuery. For example, typing "sho" and tapping
        // the suggestion "shoes" sends query "shoes" and originalQuery "sho".
        val prevQuery = binding!!.searchEditText.text.toString()
        viewModel.dispatch(
            SearchAction.PerformSearch(
                query = query,
                originalQuery = prevQuery,
                source = searchSource,
                searchActionSource = searchActionSource,
                backendConfig = backendConfig,
                extraFilterQuery = customSearchOptions?.filterQuery
            )
        )
    }

    private fun showSuggestions(items: List<String>) {
        lastSearchedAdapter.setQueries(items)

        // Show recent searches only if input is empty and we're in search mode
        val isInputEmpty = binding!!.searchEditText.text.isNullOrEmpty()
        // Recent searches show only when the box is empty and search is active.
        binding!!.cellLastSearchedItems.lastSearchedItemsContainer.isVisible =
            isInputEmpty && searchActivated

        // Hide suggestions RecyclerView
        binding!!.searchSuggestionsRecyclerView.isVisible = false
    }

    private fun showSearchResults(query: String, searchResponse: SearchResponse, searchSource: SearchSource) {
        hideKeyboard(requireView())
        binding!!.loadingIndicator.isVisible = false
        // A result list opens the results screen with any custom filter; otherwise the response's
        // redirect link is opened.
        if (searchResponse.listResponse != null) {
            coordinator.openSearchResults(requireActivity(), query, searchSource, customSearchOptions?.filterQuery)
        } else {
            coordinator.openContentLink(requireActivity(), searchResponse.redirect, query)
        }
    }

    /**
     * Reached through the NavigateBack effect; this is where searchActivated becomes true.
     */
    private fun showSearching() {
        binding!!.microphoneButton.isVisible = false
        binding!!.cancelTextView.isVisible = true

        // Show recent searches only if input is empty
        val isInputEmpty = binding!!.searchEditText.text.isNullOrEmpty()
        binding!!.cellLastSearchedItems.lastSearchedItemsContainer.isVisible = isInputEmpty

        searchActivated = true
    }

    private fun resetSearch() {
        binding!!.microphoneButton.isVisible = true
        binding!!.cancelTextView.isVisible = false
        // Clearing the text fires the watcher, but it fetches nothing because searchActivated is
        // still true only until the end of this method. Clearing happens first, so the watcher
        // does run its active branch once here.
        binding!!.searchEditText.text.clear()
        binding!!.searchEditText.clearFocus()

        // Hide recent searches and the empty state
        binding!!.cellLastSearchedItems.lastSearchedItemsContainer.isVisible = false
        binding!!.cellLastSearchedItems.lastSearchedItems.scrollToPosition(0)
        binding!!.emptySearchSuggestions.isVisible = false
        suggestionsAdapter.clearItems()

        searchActivated = false
    }

    private fun showSearchResultItems(items: List<SearchResultItem>) {
        // Result counts are shown only when no custom search options are set.
        suggestionsAdapter.setItems(items, showResultsCount = customSearchOptions == null)

        // Show suggestions RecyclerView and hide recent searches
        binding!!.cellLastSearchedItems.root.isVisible = false
        binding!!.searchSuggestionsRecyclerView.isVisible = true
    }

    private fun handleViewEvent(effect: SearchEffect) {
        when (effect) {
            is SearchEffect.HandleRedirect -> {
                showSearchResults(effect.query, effect.searchResponse, effect.source)
            }

            is SearchEffect.StartVoiceSearch -> {
                launchSpeechRecognizer(effect.locale)
            }

            is SearchEffect.NavigateBack -> {
                showSearching()
            }

            is SearchEffect.DismissEffect -> {
                resetSearch()
            }
        }
    }

    private fun handleViewState(state: SearchState) {
        val isLoading = state is SearchState.Loading
        val isEmpty = state is SearchState.Empty
        binding!!.loadingIndicator.isVisible = isLoading
        // The empty-state view appears only while search is active.
        binding!!.emptySearchSuggestions.isVisible = isEmpty && searchActivated

        // Reset UI
        suggestionsAdapter.clearItems()

        when (state) {
            is SearchState.LastSearchedSuccess -> {
                showSuggestions(state.list)
            }

            is SearchState.SearchSuggestionsSuccess -> {
                showSearchResultItems(state.list)
            }

            is SearchState.Empty -> {
                binding!!.cellLastSearchedItems.lastSearchedItemsContainer.isVisible = false
                binding!!.searchSuggestionsRecyclerView.isVisible = false
            }

            is SearchState.SearchSuggestionsError -> {
                Toast.makeText(
                    requireContext(),
                    getString(getErrorMessageRes(state.error)),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 150 && resultCode == Activity.RESULT_OK) {
            // Only the first recognition result is used. Missing data gives an empty string, which
            // is still sent as a voice search.
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0).orEmpty()
            performSearch(result, SearchSource.VOICE, SearchKind.SEARCH)
        }
    }
}
