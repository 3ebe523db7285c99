/*
 * Hosts the instrument's pending orders list inside a view-based layout as a Compose custom view.
 * Once a view model is set, drawContent observes its state LiveData, starting from initialState.
 * It then passes that state, with the view model's callbacks, to instrumentPendingOrders inside a
 * height-bounded LazyColumn.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint

/**
 * The instrument's pending orders section in a legacy view layout, as
 * InstrumentOpenPositionsBridge is for the open positions: it draws nothing until setViewModel.
 */
@AndroidEntryPoint
class InstrumentPendingOrdersBridge(
    context: Context,
    attrs: AttributeSet?,
) : Hilt_InstrumentPendingOrdersBridge(context, attrs, 0) {
    private lateinit var viewModel: InstrumentPendingOrdersViewModel
    /**
     * Compose state, so setting it after the first composition makes drawContent recompose. It
     * also keeps the lateinit viewModel from being read before it is assigned.
     */
    private var viewModelInitialised by mutableStateOf(false)
    /**
     * A finite max height keeps the LazyColumn measurable when the host gives unbounded height,
     * which Compose would otherwise reject.
     */
    private val maxHeight by lazy { 3600.dp }

    @Composable
    override fun drawContent() {
        if (viewModelInitialised) {
            val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
            LazyColumn(
                modifier = Modifier.heightIn(min = 0.dp, max = maxHeight)
            ) {
                instrumentPendingOrders(
                    state = state,
                    instrumentPendingOrdersData = viewModel.toInstrumentPendingOrdersData(),
                )
            }
        }
    }

    internal fun setViewModel(viewModel: InstrumentPendingOrdersViewModel) {
        // Assigned before the flag flips, so the recomposition the flag triggers finds the view
        // model set.
        this.viewModel = viewModel
        viewModelInitialised = true
    }
}
