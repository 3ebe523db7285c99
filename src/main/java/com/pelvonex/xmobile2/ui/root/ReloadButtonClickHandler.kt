/*
 * A no-argument callback that asks the status bar view model to refresh the balance summary.
 */
package com.pelvonex.xmobile2.ui.root

import com.pelvonex.statusBar.ui.status.IStatusBarViewModel

internal class ReloadButtonClickHandler(
    private val receiver: IStatusBarViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.refreshBalanceSummary()
    }
}
