/*
 * A no-argument callback that forwards each call to the status bar view model's collapseStatus.
 */
package com.pelvonex.xmobile2.ui.root

import com.pelvonex.statusBar.ui.status.IStatusBarViewModel

internal class StatusCollapsedHandler(
    private val receiver: IStatusBarViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.collapseStatus()
    }
}
