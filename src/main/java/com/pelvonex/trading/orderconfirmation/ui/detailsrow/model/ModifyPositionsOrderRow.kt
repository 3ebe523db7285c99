/*
 * Marker for row types that the modify-positions configuration may list.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface ModifyPositionsOrderRow : DetailsRowType
