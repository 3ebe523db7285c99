/*
 * Builds the page in onViewCreated from a paged list adapter whose row taps track analytics and
 * navigate with the row's id, and an empty view tied to the adapter's item count. The summary,
 * empty-view settings and paging data come from the view model's LiveData, observed with the view
 * lifecycle. Loading starts only after all of these are wired.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.activity.BaseActivity
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.HistoryPositionsListFragmentBinding
import com.pelvonex.xmobile2.ui.wallet.WalletFragmentDirections
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.analytics.IHistoryPositionsAnalytics
import com.pelvonex.xmobile2.utils.extensions.applySummary
import com.pelvonex.xui.extensions.bindings.setupEmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The wallet's closed positions page: the summary of the filtered range above the paged list. A
 * tap on the summary opens the filters, a tap on a row the position's details.
 */
@AndroidEntryPoint
class HistoryPositionsListFragment :
    Hilt_HistoryPositionsListFragment(R.layout.history_positions_list_fragment) {

    @Inject
    lateinit var analytics: IHistoryPositionsAnalytics

    /**
     * Created on first access, scoped to this fragment, and typed as the interface the page works
     * through.
     */
    private val viewModel: IHistoryPositionsViewModel by viewModels<HistoryPositionsViewModel>()

    override val baseViewModel: IBaseViewModel get() = viewModel

    private val binding: HistoryPositionsListFragmentBinding by viewBindingDelegate(
        HistoryPositionsListFragmentBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root)
        observeLiveData(viewModel.navigationEvent)

        // The host activity must be a BaseActivity or this cast throws; the row callback's second
        // value is ignored.
        val adapter = HistoryPositionsListAdapter(requireActivity() as BaseActivity) { id, _ ->
            analytics.trackClosedPositionDetails()
            handleNavigationEvent(WalletFragmentDirections.toHistoryPositionDetails(id))
        }
        binding.historyPositionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyPositionsList.adapter = adapter
        // Runs on each load state change, so the empty view also shows while the first page is
        // still loading with no rows.
        adapter.addLoadStateListener {
            binding.historyPositionsEmptyView.isVisible = adapter.itemCount == 0
        }

        binding.historyPositionsSummary.setOnClickListener { viewModel.openFilters() }
        viewModel.getSummary().observe(viewLifecycleOwner) { binding.historyPositionsSummary.applySummary(it) }
        viewModel.getEmptyViewSettings().observe(viewLifecycleOwner) {
            binding.historyPositionsEmptyView.setupEmptyView(it)
        }
        // Bound to the view lifecycle so the paging collection stops when the view is destroyed;
        // each new PagingData replaces the last.
        viewModel.getPositions().observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        viewModel.startLoading()
    }
}
