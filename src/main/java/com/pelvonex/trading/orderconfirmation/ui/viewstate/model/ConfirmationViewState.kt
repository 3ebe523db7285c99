/*
 * Holds the immutable state of an order confirmation screen: its title, instrument header info, an
 * ordered list of detail items that may contain nulls, and a loading flag.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.model

import androidx.compose.runtime.Immutable
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.instrumentinfo.model.InstrumentInfo

@Immutable
data class ConfirmationViewState(
    val title: String,
    val instrumentInfo: InstrumentInfo,
    val detailsItems: List<ConfirmationDetailsItem?>,
    val isLoading: Boolean,
)
