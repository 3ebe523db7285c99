/*
 * Shows the list of search instrument categories. This fragment's own view model publishes the
 * items, and they are passed to an adapter. A tapped row's category is forwarded to a second,
 * communicate view model. The adapter must be built in onViewCreated before setupBaseAdapter and
 * before observing, because the observer calls submitList on it.
 */
package com.pelvonex.searchlegacy.ui.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.ui.ISearchInstrumentsCommunicateViewModel
import com.pelvonex.searchlegacy.ui.ISearchInstrumentsFragmentViewModel
import com.pelvonex.searchlegacy.ui.SearchInstrumentsCommunicateViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment showing a list of search instrument categories.
 * A chosen category is passed on to the communicate view model.
 */
@AndroidEntryPoint
class SearchCategoriesFragment : Hilt_SearchCategoriesFragment() {

    override val featureKey = FeatureKey.ONE_APP

    private val fragmentViewModel: SearchCategoriesViewModel by viewModels<SearchCategoriesViewModel>()

    override fun getFragmentType() = SearchInstrumentsFragmentType.INSTRUMENT_CATEGORIES_LIST

    /**
     * Obtained through viewModels, so it is scoped to this fragment, and its selectCategory
     * receives every row tap.
     */
    private val communicateViewModel: ISearchInstrumentsCommunicateViewModel by viewModels<SearchInstrumentsCommunicateViewModel>()

    private lateinit var adapter: SearchCategoriesAdapter

    /**
     * Hands the same categories view model instance to the base class through the shared interface
     * type.
     */
    override val viewModel: ISearchInstrumentsFragmentViewModel
        get() = fragmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchCategoriesAdapter { searchCategory ->
            communicateViewModel.selectCategory(searchCategory)
        }
        setupBaseAdapter(adapter)
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each emitted list goes straight to submitList.
        fragmentViewModel.categoriesLiveData.observe(
            viewLifecycleOwner,
            { adapter.submitList(it) }
        )
    }
}
