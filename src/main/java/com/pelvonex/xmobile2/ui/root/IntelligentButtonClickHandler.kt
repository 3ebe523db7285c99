/*
 * A two-argument callback that passes the clicked action and its flag unchanged to the status bar
 * view model's onIntelligentButtonClick.
 */
package com.pelvonex.xmobile2.ui.root

import com.pelvonex.statusBar.ui.status.IStatusBarViewModel
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction

internal class IntelligentButtonClickHandler(
    private val receiver: IStatusBarViewModel
) : (IntelligentButtonAction, Boolean) -> Unit {

    override fun invoke(action: IntelligentButtonAction, flag: Boolean) {
        receiver.onIntelligentButtonClick(action, flag)
    }
}
