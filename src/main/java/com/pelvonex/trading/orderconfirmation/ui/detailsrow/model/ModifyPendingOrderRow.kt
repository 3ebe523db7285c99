/*
 * Marker for row types that the modify-pending configuration may list.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface ModifyPendingOrderRow : DetailsRowType
