/*
 * Hosts the instrument open-positions Compose content inside a Hilt-injected view. Nothing is
 * drawn until setViewModel supplies the view model. After that, the view model's LiveData state is
 * observed and rendered in a height-capped lazy column.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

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

@AndroidEntryPoint
class InstrumentOpenPositionsBridge(
    context: Context,
    attrs: AttributeSet?,
) : Hilt_InstrumentOpenPositionsBridge(context, attrs, 0) {
    private lateinit var viewModel: InstrumentOpenPositionsViewModel
    /**
     * Held in Compose state so that setting it in setViewModel triggers recomposition. It also
     * guards every read of the lateinit viewModel, which would throw if read before assignment.
     */
    private var viewModelInitialised by mutableStateOf(false)
    /**
     * A finite upper bound for the lazy column, which cannot measure against an unbounded maximum
     * height when placed in a scrolling parent.
     */
    private val maxHeight by lazy { 3600.dp }

    @Composable
    override fun drawContent() {
        if (viewModelInitialised) {
            // Shows initialState until the LiveData emits its first value.
            val stateInstrument by viewModel.stateLiveData.observeAsState(viewModel.initialState)
            LazyColumn(
                modifier = Modifier.heightIn(min = 0.dp, max = maxHeight)
            ) {
                instrumentOpenPositions(
                    state = stateInstrument,
                    instrumentOpenPositionsData = viewModel.toInstrumentOpenPositionsData(),
                )
            }
        }
    }

    /**
     * Must be called before content can appear. Calling it again swaps in the new view model on
     * the next recomposition.
     */
    fun setViewModel(viewModel: InstrumentOpenPositionsViewModel) {
        this.viewModel = viewModel
        viewModelInitialised = true
    }
}
