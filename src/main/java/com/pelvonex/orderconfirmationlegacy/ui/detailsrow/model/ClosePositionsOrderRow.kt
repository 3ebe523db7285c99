/*
 * Marker interface for the rows allowed in the ClosePositionsOrder configuration list.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed interface ClosePositionsOrderRow : DetailsRowType
