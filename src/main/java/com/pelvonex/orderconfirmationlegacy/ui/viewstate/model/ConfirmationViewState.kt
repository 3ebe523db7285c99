/*
 * Everything the confirmation screen draws: title, button state, instrument header, ordered detail
 * items and loading flag. CreateConfirmationViewState.create returns it for the delete flow.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.model

import androidx.compose.runtime.Immutable
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.instrumentinfo.model.InstrumentInfo

@Immutable
internal data class ConfirmationViewState(
    val title: String,
    val buttonState: ButtonState,
    val instrumentInfo: InstrumentInfo,
    val detailsItems: List<ConfirmationDetailsItem>,
    val isLoading: Boolean
)
