/*
 * Common sealed supertype of all the per-flow row marker interfaces.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed interface DetailsRowType
