/*
 * Builds the orders list each time the view is created: a new adapter gets the view model's
 * callbacks, and the view model's items, empty view settings and empty flag are observed with the
 * view's lifecycle and pushed into the adapter and the two views. Navigation events are handed to
 * the base fragment's observeLiveData.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.PendingOrdersListFragmentBinding
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.extensions.bindings.setupEmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The wallet's pending orders page: one row per instrument, its orders below it when expanded and
 * the modify and delete buttons under the checked ones. The rows' clicks go to the view model.
 */
@AndroidEntryPoint
class PendingOrdersListFragment :
    Hilt_PendingOrdersListFragment(R.layout.pending_orders_list_fragment) {

    @Inject
    lateinit var tradingOperationsUseCase: ITradingOperationsUseCase

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var portfolioAnalytics: IPortfolioPendingOrderAnalytics

    /**
     * Scoped to the fragment, so it outlives a view that is destroyed and created again.
     */
    private val viewModel: PendingOrdersViewModel by viewModels()

    override val baseViewModel: IBaseViewModel get() = viewModel

    private val binding: PendingOrdersListFragmentBinding by viewBindingDelegate(
        PendingOrdersListFragmentBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root)
        observeLiveData(viewModel.navigationEvent)

        // The delete, modify and row callbacks are read from view model properties once, here, so
        // the adapter keeps the function values those properties hold at this moment; the other
        // three are method references bound to the view model.
        val adapter = PendingOrdersListAdapter(
            context = requireContext(),
            stringFormatter = stringFormatter,
            analytics = portfolioAnalytics,
            deleteButtonCallback = viewModel.onDeleteClick,
            modifyButtonCallback = viewModel.onModifyClick,
            orderRowClickedCallback = viewModel.onOrderRowClick,
            selectOrder = viewModel::selectOrder,
            expandHeader = viewModel::onHeaderToggled,
            selectHeader = viewModel::onHeaderSelected,
        )
        binding.pendingOrdersList.layoutManager = LinearLayoutManager(requireContext())
        binding.pendingOrdersList.adapter = adapter

        // The items go to the adapter as they are, without filtering.
        viewModel.items.observe(viewLifecycleOwner) { headers ->
            adapter.setHeaders(headers)
        }
        viewModel.emptyViewSettings.observe(viewLifecycleOwner) { settings: EmptyViewSettings ->
            binding.pendingOrdersEmptyView.setupEmptyView(settings)
        }
        // True shows the empty view and hides the list; false does the reverse.
        viewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            binding.pendingOrdersEmptyView.isVisible = isEmpty
            binding.pendingOrdersList.isVisible = !isEmpty
        }
    }
}
