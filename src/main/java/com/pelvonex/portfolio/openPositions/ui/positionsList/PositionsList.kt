/*
 * Chooses how an instrument's open positions are added to a lazy list. Only instruments whose
 * details are InstrumentDetails.OpenPositions are handled. The details' expandOption picks the
 * checkbox, stepper or single-closeable builder, and each one receives the instrument's aggregated
 * items. The caller's callbacks are routed into each builder's parameter names.
 */
package com.pelvonex.portfolio.openPositions.ui.positionsList

import androidx.compose.foundation.lazy.LazyListScope

import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.common.ui.model.PositionsExpandOption

internal fun LazyListScope.addPositionsList(
    onPositionClick: ((instrumentId: Long) -> Unit)?,
    onPositionChecked: (instrumentId: Long) -> Unit,
    onCloseSinglePosition: (instrument: InstrumentState, positionId: Long) -> Unit,
    instrumentState: InstrumentState,
) {
    // The safe cast with an elvis return adds nothing when details is any other subtype or null.
    val openPositionsInstrumentDetails = instrumentState.details
        as? InstrumentDetails.OpenPositions ?: return

    // An expandOption other than the three listed adds no rows.
    when (openPositionsInstrumentDetails.expandOption) {
        PositionsExpandOption.CHECKBOX -> addPositionsWithCheckbox(
            items = instrumentState.aggregatedItems.data,
            canClose = openPositionsInstrumentDetails.isCloseAllowed,
            onClick = onPositionClick,
            onCloseClicked = onPositionChecked,
        )

        // Only the stepper receives the instrument id and full details, and it gets no close
        // callback.
        PositionsExpandOption.STEPPER -> addPositionsWithStepper(
            instrumentId = instrumentState.id,
            instrumentDetails = openPositionsInstrumentDetails,
            items = instrumentState.aggregatedItems.data,
            onClicked = onPositionClick,
        )

        // Rows report only a position id, so this lambda adds the enclosing instrumentState before
        // calling onCloseSinglePosition.
        PositionsExpandOption.SINGLE_CLOSEABLE -> positionsSingleCloseable(
            positions = instrumentState.aggregatedItems.data,
            isCloseAllowed = openPositionsInstrumentDetails.isCloseAllowed,
            onRowClick = onPositionClick,
            onClosePosition = { positionId ->
                onCloseSinglePosition(instrumentState, positionId)
            }
        )

        else -> Unit
    }
}
