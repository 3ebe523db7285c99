/*
 * Marker interface for the rows allowed in the ModifyPendingOrder configuration list.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed interface ModifyPendingOrderRow : DetailsRowType
