/*
 * A no-argument callback that forwards each invocation to the status bar view model's
 * onStatusFullyExpanded.
 */
package com.pelvonex.xmobile2.ui.root

import com.pelvonex.statusBar.ui.status.IStatusBarViewModel

internal class StatusFullyExpandedHandler(
    private val receiver: IStatusBarViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.onStatusFullyExpanded()
    }
}
