/*
 * Shows the filtered instruments as add-to-group rows and routes the two row actions to different
 * view models. fragmentViewModel supplies both the instrument list and the selection state.
 * Checkbox taps go to communicateViewModel, while row taps go back to fragmentViewModel. Each
 * SearchInstrument is turned into a row item with a translated subtitle and a logo URL from the
 * injected use cases.
 */
package com.pelvonex.searchlegacy.ui.groups

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelvonex.instruments.IAssetClassTranslationUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.ui.ISearchInstrumentsCommunicateViewModel
import com.pelvonex.searchlegacy.ui.ISearchInstrumentsFragmentViewModel
import com.pelvonex.searchlegacy.ui.SearchInstrumentsCommunicateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The instruments to pick for the group being edited: a checkbox adds an instrument to the group
 * or takes it out, a row opens the instrument.
 */
@AndroidEntryPoint
class SearchInstrumentsForGroupsFragment : Hilt_SearchInstrumentsForGroupsFragment() {

    @Inject
    lateinit var instrumentLogoUseCase: IInstrumentLogoUseCase

    @Inject
    lateinit var assetClassTranslationUseCase: IAssetClassTranslationUseCase

    @Inject
    lateinit var stringFormatter: IStringFormatter

    private val fragmentViewModel by viewModels<SearchInstrumentsForGroupViewModel>()
    /**
     * The base fragment works against this interface, while this class keeps the concrete type to
     * reach filterLiveData and selectionState.
     */
    override val viewModel: ISearchInstrumentsFragmentViewModel
        get() = fragmentViewModel

    private val communicateViewModel: ISearchInstrumentsCommunicateViewModel by viewModels<SearchInstrumentsCommunicateViewModel>()

    private lateinit var adapter: SearchInstrumentsForGroupsAdapter

    override fun getFragmentType() = SearchInstrumentsFragmentType.INSTRUMENT_LIST

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created in onViewCreated, so it exists only once a view exists.
        // addInstrumentAnalytics is inherited from the base fragment.
        adapter = SearchInstrumentsForGroupsAdapter(
            context = requireContext(),
            addInstrumentAnalytics = addInstrumentAnalytics,
            checkBoxClicked = { communicateViewModel.selectInstrument(it) },
            rowClicked = { fragmentViewModel.onInstrumentRowClicked(it) },
        )
        setupRecyclerAdapter(adapter)

        // Each emission maps the whole list again and replaces the adapter's items. Observing with
        // viewLifecycleOwner ends delivery when the view is destroyed.
        fragmentViewModel.filterLiveData.observe(viewLifecycleOwner) { instruments ->
            adapter.submitItems(instruments.map { it.toItem() })
        }
        // The selected ids reach the adapter separately from the item list, so a selection change
        // does not resubmit the rows.
        fragmentViewModel.selectionState.observe(viewLifecycleOwner) { adapter.setInstrumentIds(it) }
    }

    /**
     * The subtitle is the translated asset class and category. An instrument without a logo URL
     * gets an empty string rather than null.
     */
    private fun SearchInstrument.toItem() = SearchInstrumentsForGroupsItem(
        instrument = this,
        subtitle = assetClassTranslationUseCase.translateCategory(assetClass, category),
        logo = instrumentLogoUseCase.getLogoUrl(name).orEmpty(),
    )
}
