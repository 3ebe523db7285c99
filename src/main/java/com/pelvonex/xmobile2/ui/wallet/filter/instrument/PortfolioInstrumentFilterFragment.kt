/*
 * Shows a searchable list of instruments for filtering either portfolio history or cash
 * operations, and picks the view model from the searchType navigation argument. The view model is
 * built lazily on first access, which happens at the loadData call in onCreate. The base class
 * receives the same instance through baseViewModel. Once the view exists, data binding, the list
 * adapter, the search field and the back button are all wired to that view model. Observers and
 * the back callback use the view lifecycle, so they end with each view.
 */
package com.pelvonex.xmobile2.ui.wallet.filter.instrument

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument.IFilterInstrumentSearchViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.PortfolioInstrumentFilterFragmentBinding
import com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.instrumentsearch.CashOperationFilterInstrumentSearchViewModel
import com.pelvonex.xmobile2.ui.wallet.history.historyfilterinstrumentsearch.HistoryFilterInstrumentSearchViewModel
import com.pelvonex.xui.extensions.addAfterTextChanged
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PortfolioInstrumentFilterFragment : Hilt_PortfolioInstrumentFilterFragment(R.layout.portfolio_instrument_filter_fragment) {

    /**
     * Only the factory that matches searchType is called, from inside the view model factory
     * below.
     */
    @Inject
    lateinit var historyVmFactory: HistoryFilterInstrumentSearchViewModel.IHistoryFilterInstrumentSearchViewModelFactory

    @Inject
    lateinit var cashOperationsVmFactory: CashOperationFilterInstrumentSearchViewModel.ICashOperationFilterInstrumentSearchViewModelFactory

    override val featureKey: FeatureKey
        get() = FeatureKey.ONE_APP

    private val bindingDelegate = viewBindingDelegate(
        viewBindingFactory = PortfolioInstrumentFilterFragmentBinding::bind,
        destroyTask = { clearRecyclerView() }
    )

    private val binding: PortfolioInstrumentFilterFragmentBinding by bindingDelegate

    /**
     * Read once from the navigation arguments; requireArguments throws if the fragment has no
     * arguments.
     */
    private val searchType: SearchType by lazy {
        PortfolioInstrumentFilterFragmentArgs.fromBundle(requireArguments()).searchType
    }

    @Suppress("UNCHECKED_CAST")
    private val viewModel: IFilterInstrumentSearchViewModel by lazy<PortfolioInstrumentFilterSearchViewModel> {
        // Calling .value creates or fetches the instance at once, so the outer lazy holds a ready
        // view model. It lives in this fragment's ViewModelStore, so a recreated fragment gets the
        // existing instance and the factory is not called again.
        when (searchType) {
            SearchType.HISTORY -> createViewModelLazy(
                viewModelClass = HistoryFilterInstrumentSearchViewModel::class,
                storeProducer = { viewModelStore },
                factoryProducer = {
                    object : AbstractSavedStateViewModelFactory(this@PortfolioInstrumentFilterFragment, arguments) {
                        /**
                         * Ignores key, modelClass and the saved-state handle, passes searchType to
                         * the injected factory and casts its result to T unchecked.
                         */
                        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                            historyVmFactory.create(this@PortfolioInstrumentFilterFragment.searchType) as T
                    }
                }
            ).value
            SearchType.CASH_OPERATIONS -> createViewModelLazy(
                viewModelClass = CashOperationFilterInstrumentSearchViewModel::class,
                storeProducer = { viewModelStore },
                factoryProducer = {
                    object : AbstractSavedStateViewModelFactory(this@PortfolioInstrumentFilterFragment, arguments) {
                        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                            cashOperationsVmFactory.create(this@PortfolioInstrumentFilterFragment.searchType) as T
                    }
                }
            ).value
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    private fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(binding.getBindingContext()).apply {
        orientation = LinearLayoutManager.VERTICAL
    }

    /**
     * Passed to the binding delegate as its destroy task; it detaches the animator, adapter and
     * layout manager from the list.
     */
    private fun clearRecyclerView(): Unit = with(binding.recyclerView) {
        itemAnimator = null
        adapter = null
        layoutManager = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs each time a fragment instance is created, so after a configuration change loadData
        // is called again on the retained view model.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
        /** RecyclerView **/
        val adapter = FilterInstrumentSearchListAdapter()

        binding.recyclerView.run {
            // With no item animator, each submitted list is applied without change animations.
            itemAnimator = null
            this.adapter = adapter
            this.adapter = adapter
            this.layoutManager = createLayoutManager()

            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(CustomDividerItemDecoration(context, LinearLayoutManager.VERTICAL, 0))
        }

        // Each emitted list replaces the adapter contents through submitList.
        viewModel.filterItems
            .observe(viewLifecycleOwner) { adapter.submitList(it) }

        // Every text change sends the whole current query, not just the changed part.
        binding.search.addAfterTextChanged { query -> viewModel.search(query) }

        val activity = requireActivity()
        // Registered anew for each view and removed with it; while enabled it takes over the back
        // press instead of the default handling.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val callback = this
            object : CallOnBack {
                /**
                 * Disables this callback during the dispatch so onBackPressed reaches the next
                 * handler instead of this block, then enables it again.
                 */
                override fun callBack() {
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    callback.isEnabled = true
                }
            }
            // On back press the view model is told to confirm the current selection.
            viewModel.confirm()
        }
    }
}
