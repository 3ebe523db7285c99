/*
 * Shows one instrument group in a RecyclerView, driven by the view model's LiveData. Items feed
 * the adapter, isEmpty switches between the list and the empty view, emptySettings configures the
 * empty view, and draggable attaches or detaches the drag helper. The adapter and the helper
 * outlive each view, so onDestroyView unhooks them from the old list.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.TradingInstrumentsListViewModel
import com.pelvonex.xmobile2.utils.touch.ItemDragTouchHelper
import com.pelvonex.xui.empty.EmptyView
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One page of the trading screen: the instruments of one group (its id in the "groupId" argument),
 * reorderable by dragging when the group allows it, or the empty view.
 */
@AndroidEntryPoint
class TradingInstrumentsListFragment :
    Hilt_TradingInstrumentsListFragment(R.layout.trading_instruments_list_fragment) {

    @Inject
    internal lateinit var viewModelFactory: TradingInstrumentsListViewModel.ITradingInstrumentsListViewModelFactory

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    /**
     * The factory ignores modelClass and always builds through viewModelFactory. The group id is
     * read only when the view model is first created: requireArguments throws if there are no
     * arguments, and a missing groupId reads as 0.
     */
    private val viewModel: ITradingInstrumentsListViewModel by viewModels<TradingInstrumentsListViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments().getInt("groupId")) as T
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    /**
     * Created once per fragment and reused by every new view, which is why onDestroyView takes it
     * off the old list.
     */
    private val instrumentsAdapter by lazy { TradingInstrumentsListAdapter(viewModel) }
    private val itemTouchHelper by lazy { ItemTouchHelper(ItemDragTouchHelper(instrumentsAdapter)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.navigationEvent)
        val list = view.findViewById<RecyclerView>(R.id.tradingInstrumentsList)
        val emptyView = view.findViewById<EmptyView>(R.id.tradingInstrumentsEmptyView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = instrumentsAdapter
        viewModel.instrumentItems.observe(viewLifecycleOwner) { items ->
            @Suppress("UNCHECKED_CAST")
            instrumentsAdapter.setInstruments(items as List<TradingInstrumentItem>)
        }
        // Exactly one of the two views is visible: true shows the empty view and hides the list,
        // and false does the reverse.
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty ->
            val isEmpty = empty as Boolean
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            list.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        viewModel.emptySettings.observe(viewLifecycleOwner) { settings ->
            emptyView.setup(settings as EmptyViewSettings)
        }
        // false passes null, which detaches the helper; attaching it again to the same list does
        // nothing.
        viewModel.draggable.observe(viewLifecycleOwner) { draggable ->
            itemTouchHelper.attachToRecyclerView(if (draggable as Boolean) list else null)
        }
    }

    override fun onDestroyView() {
        // Unhooks the long-lived helper and adapter from this view's list before the view goes, so
        // neither keeps the destroyed RecyclerView.
        itemTouchHelper.attachToRecyclerView(null)
        view?.findViewById<RecyclerView>(R.id.tradingInstrumentsList)?.adapter = null
        super.onDestroyView()
    }
}
