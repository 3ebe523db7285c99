/*
 * Marker interface for the rows allowed in the NewMarketOder configuration list.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed interface NewMarketOrderRow : DetailsRowType
