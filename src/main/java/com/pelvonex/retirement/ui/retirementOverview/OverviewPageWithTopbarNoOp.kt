/*
 * A function object whose invocation does nothing, usable as an empty callback.
 */
package com.pelvonex.retirement.ui.retirementOverview

private object OverviewPageWithTopbarNoOp : () -> Unit {
    override fun invoke() {}
}
