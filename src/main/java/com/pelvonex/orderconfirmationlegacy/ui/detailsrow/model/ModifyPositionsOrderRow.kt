/*
 * Marker interface for the rows allowed in the ModifyPositions configuration list.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed interface ModifyPositionsOrderRow : DetailsRowType
