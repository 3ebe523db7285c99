/*
 * Lists the sub asset classes from SearchSubAssetClassesViewModel by reusing the asset-class
 * adapter and its items. Each SearchSubAssetClassItem becomes an AssetClassItem labelled with its
 * translated name. Tapping an item asks communicateViewModel to show that sub asset class's
 * instruments.
 */
package com.pelvonex.searchlegacy.ui.subassetclasses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.ui.ISearchInstrumentsCommunicateViewModel
import com.pelvonex.searchlegacy.ui.ISearchInstrumentsFragmentViewModel
import com.pelvonex.searchlegacy.ui.SearchInstrumentsCommunicateViewModel
import com.pelvonex.searchlegacy.ui.assetclasses.AssetClassAdapter
import com.pelvonex.searchlegacy.ui.assetclasses.AssetClassItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sub asset classes of one asset class, in the asset-class row layout; choosing one shows its
 * instruments under its name.
 */
@AndroidEntryPoint
class SearchSubAssetClassFragment : Hilt_SearchSubAssetClassFragment() {

    private val fragmentViewModel by viewModels<SearchSubAssetClassesViewModel>()
    override val viewModel: ISearchInstrumentsFragmentViewModel
        get() = fragmentViewModel

    /**
     * This view model receives the tap; fragmentViewModel only supplies the list.
     */
    private val communicateViewModel: ISearchInstrumentsCommunicateViewModel by viewModels<SearchInstrumentsCommunicateViewModel>()

    private lateinit var adapter: AssetClassAdapter

    override fun getFragmentType() = SearchInstrumentsFragmentType.SUB_ASSET_CLASS_LIST

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AssetClassAdapter()
        setupBaseAdapter(adapter)

        // Every emission rebuilds all items and submits them as the adapter's new list.
        fragmentViewModel.subAssetClassesLiveData.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items.map { it.toAssetClassItem() })
        }
    }

    /**
     * The click lambda captures this item, so each row passes its own instruments and name, with
     * the name used as the title, to showInstrumentsWithTitle.
     */
    private fun SearchSubAssetClassItem.toAssetClassItem() = AssetClassItem(translatedSubAssetClassName) {
        communicateViewModel.showInstrumentsWithTitle(
            searchInstrumentSubAssetClass.instruments,
            translatedSubAssetClassName,
            false
        )
    }
}
