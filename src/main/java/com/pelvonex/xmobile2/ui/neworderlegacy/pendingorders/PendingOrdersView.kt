/*
 * Shows the pending-orders list for one instrument. bind first inflates the layout and creates the
 * adapter, with the view model acting as its row actions. It then observes the view model's order
 * list and navigation events. This order matters: the adapter is lateinit, so observing first
 * would throw when the first list arrives. Order lists go to the adapter and navigation events go
 * to the nav controller.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.NewOrderPendingOrdersBinding

class PendingOrdersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var pendingOrderListAdapter: PendingOrderListAdapter

    fun bind(
        pendingOrdersViewModel: IPendingOrdersViewModel,
        parentLifecycleOwner: LifecycleOwner
    ) {
        bindView(pendingOrdersViewModel, parentLifecycleOwner)
        observeViewModel(pendingOrdersViewModel, parentLifecycleOwner)
    }

    private fun bindView(
        pendingOrdersViewModel: IPendingOrdersViewModel,
        parentLifecycleOwner: LifecycleOwner
    ) {
        // Each call inflates another copy of the layout and attaches it to this view.
        val binding = DataBindingUtil.inflate<NewOrderPendingOrdersBinding>(
            LayoutInflater.from(context),
            R.layout.new_order_pending_orders,
            this,
            true
        )

        pendingOrderListAdapter = PendingOrderListAdapter(pendingOrdersViewModel)

        binding.lifecycleOwner = parentLifecycleOwner
        binding.viewModel = pendingOrdersViewModel

        binding.list.apply {
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null

            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            adapter = this@PendingOrdersView.pendingOrderListAdapter
        }
    }

    private fun observeViewModel(
        pendingOrdersViewModel: IPendingOrdersViewModel,
        parentLifecycleOwner: LifecycleOwner
    ) {
        pendingOrdersViewModel.orders.observe(parentLifecycleOwner) {
            pendingOrderListAdapter.submitList(it)
        }

        pendingOrdersViewModel.navigationEvent.observe(parentLifecycleOwner) {
            // findNavController searches this view's ancestors and throws if none of them has a
            // NavController.
            findNavController().navigate(it)
        }
    }
}
