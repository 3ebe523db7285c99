/*
 * Marker for row types that the new market-order configuration may list.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface NewMarketOrderRow : DetailsRowType
