/*
 * Marker interface for the rows allowed in the NewPendingOder configuration list.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed interface NewPendingOrderRow : DetailsRowType
