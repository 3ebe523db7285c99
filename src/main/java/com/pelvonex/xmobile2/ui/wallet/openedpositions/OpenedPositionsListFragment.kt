/*
 * Loads the open positions once, when the fragment is created, and on each new view builds an
 * adapter whose row events are method references into the view model. The view model's header
 * items, empty view settings and empty flag are then observed with the view's lifecycle, so they
 * stop reaching the old views once that view is destroyed, and a recreated view subscribes again.
 * Navigation events are handed to the base fragment's observeLiveData.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.OpenedPositionsListFragmentBinding
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics.IPortfolioOpenPositionsAnalytics
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.OpenPositionsBaseHeader
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.extensions.bindings.setupEmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The wallet's open positions page: one row per instrument, its positions below it when expanded
 * and the close and modify buttons under the checked ones. The rows' clicks go to the view model.
 */
@AndroidEntryPoint
class OpenedPositionsListFragment :
    Hilt_OpenedPositionsListFragment(R.layout.opened_positions_list_fragment) {

    @Inject
    lateinit var analytics: IPortfolioOpenPositionsAnalytics

    @Inject
    lateinit var formatter: IStringFormatter

    @Inject
    lateinit var tradingOperationsUseCase: ITradingOperationsUseCase

    /**
     * Scoped to the fragment, not to its view, so the same instance and its loaded positions
     * outlive a view that is torn down and built again.
     */
    private val viewModel: OpenedPositionsViewModel by viewModels()

    override val baseViewModel: IBaseViewModel get() = viewModel

    private val binding: OpenedPositionsListFragmentBinding by viewBindingDelegate(
        OpenedPositionsListFragmentBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance; coming back from the back stack recreates only the
        // view, which does not call this again.
        viewModel.loadOpenPositions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root)
        observeLiveData(viewModel.navigationEvent)

        val adapter = OpenedPositionsListAdapter(
            context = requireContext(),
            analytics = analytics,
            stringFormatter = formatter,
            closePositionsCallback = viewModel::onClosePositionsClicked,
            modifyPositionCallback = viewModel::modifySelectedPosition,
            onPositionClickedCallback = viewModel::showPositionDetails,
            onHeaderCheckedCallback = viewModel::selectInstrument,
            onPositionCheckedCallback = viewModel::selectOpenPosition,
            onHeaderClickedCallback = viewModel::toggleInstrumentExpanded,
        )
        binding.openedPositionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.openedPositionsList.adapter = adapter

        // Elements that are not OpenPositionsBaseHeader are dropped: of three items where one is
        // some other type, the adapter gets two.
        viewModel.headerItems.observe(viewLifecycleOwner) { headers ->
            adapter.submitList(headers.filterIsInstance<OpenPositionsBaseHeader>())
        }
        viewModel.emptyViewSettings.observe(viewLifecycleOwner) { settings: EmptyViewSettings ->
            binding.openedPositionsEmptyView.setupEmptyView(settings)
        }
        // Exactly one of the two is shown: true hides the list and shows the empty view, false
        // does the reverse.
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { isEmpty ->
            binding.openedPositionsEmptyView.isVisible = isEmpty
            binding.openedPositionsList.isVisible = !isEmpty
        }
    }
}
