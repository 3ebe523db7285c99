/*
 * Marker for row types that the partial-close configuration may list.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface ClosePartialOrderRow : DetailsRowType
