/*
 * Shows a searchable list of cash operation types and forwards the user's choices to a
 * fragment-scoped view model. Loading starts once in onCreate, and the view is wired up in
 * onViewCreated. That wiring binds the view model to the layout, sends the observed items to the
 * list adapter, and hands search text to filterTypes and row clicks to onItemClicked. The items
 * then come back through the same items observer. Pressing back calls applyFilter, so the
 * selection is committed when the user leaves the screen.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type.ICashOperationsTypeFilterSearchViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.CashOperationsTypeFilterFragmentBinding
import com.pelvonex.xui.extensions.addAfterTextChanged
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.extensions.resetRecyclerView
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashOperationTypeFilterFragment :
    Hilt_CashOperationTypeFilterFragment(R.layout.cash_operations_type_filter_fragment) {

    override val featureKey = FeatureKey.ONE_APP

    /**
     * Created through viewModels, so the instance is scoped to the fragment and outlives view
     * recreation. Loaded and filtered items therefore survive a trip to the back stack.
     */
    private val viewModel: ICashOperationsTypeFilterSearchViewModel
            by viewModels<CashOperationsTypeFilterSearchViewModel>()

    override val baseViewModel: IBaseViewModel get() = viewModel

    // The list is reset when the binding is released
    private val binding by viewBindingDelegate(CashOperationsTypeFilterFragmentBinding::bind) {
        scrollListToTop()
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called here rather than in onViewCreated, so recreating the view does not trigger
        // another load. The observers registered later pick up whatever the view model already
        // holds.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setViewModel(this@CashOperationTypeFilterFragment.viewModel)
            // Binding expressions in the layout follow the view model only while the view
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        val adapter = CashOperationsFilterSearchListAdapter(stringFormatter) {
            // Only the clicked row's operation type reaches the view model, and the row object
            // itself is not passed on.
            viewModel.onItemClicked(it.cashOperationType)
        }

        binding.typesList.apply {
            // With no animator, each submitList caused by typing applies without item animations.
            itemAnimator = null
        }.adapter = adapter

        val layoutManager = createLayoutManager()
        binding.typesList.apply {
            this.adapter = adapter
            this.layoutManager = layoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(
                CustomDividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL,
                    0,
                )
            )
        }

        viewModel.items
            .observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

        with(binding.search) {
            addAfterTextChanged {
                // Every text change sends the full current query, and the filtered result arrives
                // back through the items observer.
                viewModel.filterTypes(it)
            }
        }

        addOnBackCallback {
            // The filter is committed only on back navigation, so leaving the screen any other way
            // skips applyFilter.
            viewModel.applyFilter()
        }
    }

    private fun createLayoutManager() =
        LinearLayoutManager(binding.getBindingContext()).apply {
            // Builds the layout manager from the binding's context.
            orientation = RecyclerView.VERTICAL
        }

    private fun scrollListToTop() {
        binding.typesList.resetRecyclerView()
    }
}
