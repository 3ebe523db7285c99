/*
 * Marker for row types that the new pending-order configuration may list.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface NewPendingOrderRow : DetailsRowType
