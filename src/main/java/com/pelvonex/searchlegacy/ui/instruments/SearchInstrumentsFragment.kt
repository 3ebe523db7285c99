/*
 * Shows the instrument rows of ISearchInstrumentViewModel and acts as the adapter's row-action
 * handler. Each row action is forwarded to the view model. The view model answers an add-to-group
 * request through addToGroupEvent, and the fragment turns that event into navigation to the
 * add-to-group dialog. Lists and events are observed with the view's lifecycle, so they stop when
 * the view is destroyed.
 */
package com.pelvonex.searchlegacy.ui.instruments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.ui.instruments.adapter.ISearchInstrumentRowActions
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The instruments of a category, sub asset class or search. A row opens the instrument; its
 * add-to-group button opens the add-to-group dialog.
 */
@AndroidEntryPoint
class SearchInstrumentsFragment : Hilt_SearchInstrumentsFragment(), ISearchInstrumentRowActions {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    private val viewModelDelegate by viewModels<SearchInstrumentsViewModel>()
    /**
     * The base fragment sees the view model through this property. The narrower
     * ISearchInstrumentViewModel type gives access to the list and the event stream.
     */
    override val viewModel: ISearchInstrumentViewModel
        get() = viewModelDelegate

    private lateinit var adapter: SearchInstrumentsAdapter

    override fun getFragmentType() = SearchInstrumentsFragmentType.INSTRUMENT_LIST

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is passed as ISearchInstrumentRowActions, so the adapter's callbacks
        // land in onInstrumentSelected and onItemClicked below.
        adapter = SearchInstrumentsAdapter(this)
        setupBaseAdapter(adapter)

        viewModel.instrumentsLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Each emission navigates once to the dialog with the instrument's name, id and referrer
        // screen taken from the AddToGroupData.
        viewModel.addToGroupEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                AddToGroupDialogDirection(it.instrumentName, it.instrumentId, it.referrerScreen)
            )
        }
    }

    /**
     * Only the id travels to the view model here.
     */
    override fun onInstrumentSelected(instrumentId: String) {
        viewModel.onInstrumentClicked(instrumentId)
    }

    /**
     * Unlike onInstrumentSelected, the whole item goes to onAddToGroupClicked, which turns it into
     * an addToGroupEvent.
     */
    override fun onItemClicked(item: SearchInstrumentItem) {
        viewModel.onAddToGroupClicked(item)
    }
}
