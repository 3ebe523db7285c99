/*
 * Marker interface for the rows allowed in the ClosePartialOrder configuration list.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed interface ClosePartialOrderRow : DetailsRowType
