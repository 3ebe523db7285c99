/*
 * Shows one instrument's performance page as three RecyclerView lists fed by
 * PerformanceViewModel's LiveData. The view model is built per instrumentId from the navigation
 * arguments through the injected factory, so injection on attach must happen before viewModel is
 * first read. onViewCreated binds each list to its adapter, observes the view model and then calls
 * load(). onDestroyView detaches the adapters from the lists.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change.InstrumentInfoChangeDataAdapter
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.dividend.DividendAdapter
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn.TotalReturnAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The performance page of the instrument info pager: price changes by period, dividends and total
 * return, each section shown only when it has rows.
 */
@AndroidEntryPoint
class PerformanceFragment : Hilt_PerformanceFragment(R.layout.performance_fragment) {

    @Inject
    internal lateinit var viewModelFactory: PerformanceViewModel.IPerformanceViewModelFactory

    private val args by navArgs<PerformanceFragmentArgs>()

    /**
     * The lambda is used only when no view model exists yet for this fragment, so
     * args.instrumentId is read once; modelClass is ignored and the result is cast to T.
     */
    private val viewModel: PerformanceViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.instrumentId) as T
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    /**
     * The adapters are owned by the fragment rather than the view, so they survive a view
     * re-creation and are attached again in onViewCreated.
     */
    private val changeAdapter = InstrumentInfoChangeDataAdapter()
    private val dividendAdapter = DividendAdapter()
    private val totalReturnAdapter = TotalReturnAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val changeSection = view.findViewById<View>(R.id.performanceChangeSection)
        val pipsHeader = view.findViewById<View>(R.id.performancePipsHeader)
        val dividendSection = view.findViewById<View>(R.id.performanceDividendSection)
        val totalReturnSection = view.findViewById<View>(R.id.performanceTotalReturnSection)
        view.findViewById<RecyclerView>(R.id.performanceChangeList).setup(changeAdapter)
        view.findViewById<RecyclerView>(R.id.performanceDividendList).setup(dividendAdapter)
        view.findViewById<RecyclerView>(R.id.performanceTotalReturnList).setup(totalReturnAdapter)
        // The change section collapses with GONE, while the pips header below uses INVISIBLE so it
        // keeps its layout space when hidden.
        viewModel.isChangeVisible.observe(viewLifecycleOwner) { changeSection.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.isPipsVisible.observe(viewLifecycleOwner) { pipsHeader.visibility = if (it) View.VISIBLE else View.INVISIBLE }
        viewModel.changeItems.observe(viewLifecycleOwner) { changeAdapter.submitList(it) }
        // An empty dividend list hides the whole section, and the empty list is still submitted so
        // the adapter drops its old rows.
        viewModel.dividendItems.observe(viewLifecycleOwner) { items ->
            dividendSection.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            dividendAdapter.submitList(items)
        }
        // Same rule as dividends: zero rows hides the total-return section.
        viewModel.totalReturnItems.observe(viewLifecycleOwner) { items ->
            totalReturnSection.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            totalReturnAdapter.submitList(items)
        }
        // Runs on every view creation, after all observers are attached, so each new view triggers
        // a fresh load.
        viewModel.load()
    }

    /**
     * Shared list setup; each list gets its own LinearLayoutManager because a layout manager can
     * belong to only one RecyclerView.
     */
    private fun RecyclerView.setup(listAdapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is off so a list does not start its own nested scroll inside the
        // enclosing page.
        isNestedScrollingEnabled = false
        adapter = listAdapter
    }

    override fun onDestroyView() {
        // Nulling each adapter unhooks the fragment-owned adapters from views that are being
        // destroyed; it runs only while view is non-null.
        view?.let { root ->
            listOf(R.id.performanceChangeList, R.id.performanceDividendList, R.id.performanceTotalReturnList)
                .forEach { root.findViewById<RecyclerView>(it).adapter = null }
        }
        super.onDestroyView()
    }
}
