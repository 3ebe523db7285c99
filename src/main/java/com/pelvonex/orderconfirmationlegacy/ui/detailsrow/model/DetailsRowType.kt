/*
 * Sealed root of every row identifier. Each configuration narrows it through a sub-interface.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed interface DetailsRowType
