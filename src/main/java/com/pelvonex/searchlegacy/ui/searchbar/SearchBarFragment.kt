/*
 * Hosts the search bar by inflating its data-bound layout and wiring the view model and view
 * lifecycle into the binding. The typed query is saved under one bundle key in
 * onSaveInstanceState. When the view is created again it is written back into the view model's
 * text.
 */
package com.pelvonex.searchlegacy.ui.searchbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.searchlegacy.R
import com.pelvonex.searchlegacy.databinding.InstrumentListEditSearchBarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchBarFragment : Hilt_SearchBarFragment() {

    override val featureKey = FeatureKey.ONE_APP

    // Publishes this fragment's view model once the view is created
    val text = MutableLiveData<ISearchBarViewModel>()

    private val viewModel: ISearchBarViewModel by viewModels<SearchBarViewModel>()

    private lateinit var binding: InstrumentListEditSearchBarBinding

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Set before inflation, so observers of text get the view model even if inflation later
        // fails.
        text.value = viewModel
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.instrumentListEditSearchBar,
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets the layout's LiveData expressions update, and stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // On first creation the bundle is null, so nothing is restored and the view model keeps
        // its current text.
        savedInstanceState?.getString("SearchBarFragmentFilterEdit")?.let {
            viewModel.text.value = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is lateinit, so it is only safe to unbind after onCreateView has run.
        binding.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null query is stored as "", so a later restore writes "" instead of skipping.
        outState.putString("SearchBarFragmentFilterEdit", viewModel.text.value ?: "")
    }
}
