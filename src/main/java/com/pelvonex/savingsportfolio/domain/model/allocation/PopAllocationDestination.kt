package com.pelvonex.savingsportfolio.domain.model.allocation

/**
 * Where the allocation screen returns to when it is left: the previous screen, or back up to the
 * savings overview.
 */
enum class PopAllocationDestination {
    Back,
    PopUpToOverview,
}
