/*
 * A frame layout that hosts the price-alert list and is driven by a view model. bind inflates the
 * data-bound layout into this view, hands it the view model and lifecycle owner, and then wires
 * the LiveData observers. The whole view shows or hides with priceAlertsVisible, and each
 * PriceAlertRows emission is submitted to the recycler adapter. bind must run before anything
 * touches the lateinit binding or adapter.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.NewOrderPriceAlertsBinding

class PriceAlertsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: NewOrderPriceAlertsBinding

    private lateinit var priceAlertsAdapter: PriceAlertsListAdapter


    fun bind(priceAlertsViewModel: IPriceAlertsViewModel, lifecycleOwner: LifecycleOwner) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.new_order_price_alerts, this, true
        )

        binding.viewModel = priceAlertsViewModel
        binding.lifecycleOwner = lifecycleOwner

        priceAlertsViewModel.priceAlertsVisible.observe(
            lifecycleOwner,
            { commentVisible ->
                visibility = if (commentVisible) View.VISIBLE else View.GONE
            }
        )

        // This call must come before the rows observer: LiveData can deliver its current value at
        // once, and the lateinit adapter would not exist yet.
        setupRecyclerView()

        priceAlertsViewModel.priceAlertRows.observe(
            lifecycleOwner,
            {
                priceAlertsAdapter.submitList(it.priceAlertRows)
            }
        )
    }

    private fun setupRecyclerView() {
        // With a null animator, resubmitted rows swap in without change animations.
        binding.priceAlertsRecyclerView.itemAnimator = null
        binding.priceAlertsRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        priceAlertsAdapter = PriceAlertsListAdapter()
        binding.priceAlertsRecyclerView.adapter = priceAlertsAdapter
    }

}
