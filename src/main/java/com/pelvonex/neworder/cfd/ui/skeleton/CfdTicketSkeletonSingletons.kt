package com.pelvonex.neworder.cfd.ui.skeleton

import androidx.compose.runtime.Composable

/**
 * Lambda of the CFD ticket skeleton, held as a single shared instance.
 */
internal object CfdTicketSkeletonSingletons {
    /**
     * One instance shared by every caller, so the lambda reference stays equal.
     */
    val ticketSkeletonContent: @Composable () -> Unit = {
        com.pelvonex.neworder.cfd.ui.skeleton.CfdTicketSkeleton()
    }
}
