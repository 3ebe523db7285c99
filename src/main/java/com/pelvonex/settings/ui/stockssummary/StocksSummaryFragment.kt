/*
 * A Hilt-injected fragment that shows the stocks summary list. The view model starts loading in
 * onCreate, and onViewCreated then wires the data-binding layout, the RecyclerView and the
 * LiveData observers. The observers use viewLifecycleOwner, so they are dropped when the view is
 * destroyed and added again when it is recreated, while the view model and adapter persist with
 * the fragment.
 */
package com.pelvonex.settings.ui.stockssummary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.settings.R
import com.pelvonex.settings.databinding.StocksSummaryFragmentBinding
import com.pelvonex.settings.ui.stockssummary.view.StocksSummaryAdapter
import com.pelvonex.settings.ui.stockssummary.view.StocksSummaryItem
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.extensions.resetRecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class StocksSummaryFragment : Hilt_StocksSummaryFragment(R.layout.stocksSummaryFragmentLayout) {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val binding by viewBindingDelegate(StocksSummaryFragmentBinding::bind)

    /**
     * The view model is a fragment-scoped StocksSummaryViewModel, used only through its interface.
     */
    private val viewModel: IStocksSummaryViewModel by viewModels<StocksSummaryViewModel>()

    /**
     * The adapter is held by the fragment, not the view, so the same instance is reattached after
     * the view is recreated.
     */
    private val adapter = StocksSummaryAdapter()

    private fun scrollToTop() {
        binding.recyclerView.resetRecyclerView()
    }

    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner, Observer<Any?> { items ->
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(items as List<StocksSummaryItem>)
        })
        // navigationEvent is not declared in IStocksSummaryViewModel, so it comes from the
        // IBaseViewModel it extends.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer<Any?> { navDirections ->
            handleNavigationEvent(navDirections as NavDirections)
        })
        viewModel.emptyViewSettings.observe(viewLifecycleOwner, Observer<Any?> { emptyViewSettings ->
            binding.emptyView.setup(emptyViewSettings as EmptyViewSettings)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here runs once per fragment instance, not again each time the view is recreated.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollToTop()

        with(binding) {
            // The fragment's view model: inside with(binding) a bare viewModel is the binding's own (still null).
            setViewModel(this@StocksSummaryFragment.viewModel)
            // A lifecycle owner lets the layout's binding expressions observe LiveData and stop
            // when the view is destroyed.
            setLifecycleOwner(viewLifecycleOwner)
            setFrameContainer(contentLayout)

            with(recyclerView) {
                val llm = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                layoutManager = llm
                adapter = this@StocksSummaryFragment.adapter
                // With no item animator, list updates from submitList are applied without change
                // animations.
                itemAnimator = null
            }
        }

        observeViewModel()
        observeViewModel2(viewModel)
    }
}
