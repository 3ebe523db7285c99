/*
 * Marker for row types that the close-positions configuration may list.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface ClosePositionsOrderRow : DetailsRowType
