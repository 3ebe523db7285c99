/*
 * Shows the list of asset classes in the legacy search screen. On view creation it makes an
 * AssetClassAdapter and passes it to the base class through setupBaseAdapter. It then observes the
 * view model's asset-class LiveData and submits each emitted list to that adapter, so the adapter
 * must exist before observation starts.
 */
package com.pelvonex.searchlegacy.ui.assetclasses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchAssetClassesFragment : Hilt_SearchAssetClassesFragment() {

    /**
     * Assigned in onViewCreated before the observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AssetClassAdapter

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val viewModelDelegate by viewModels<SearchAssetClassViewModel>()
    /**
     * The base class sees the same view model instance through its interface type.
     */
    override val viewModel: ISearchAssetClassViewModel
        get() = viewModelDelegate

    override fun getFragmentType() = SearchInstrumentsFragmentType.INSTRUMENT_ASSET_CLASSES

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AssetClassAdapter()
        setupBaseAdapter(adapter)

        observeViewModel()
    }

    private fun observeViewModel() {
        // viewLifecycleOwner ends the observation when the view is destroyed, so a recreated view
        // does not stack extra observers.
        viewModelDelegate.assetClassesLiveData.observe(viewLifecycleOwner) { content ->
            adapter.submitList(content)
        }
    }
}
