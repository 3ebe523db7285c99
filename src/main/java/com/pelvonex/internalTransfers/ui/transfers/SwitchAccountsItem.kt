/*
 * Shows a small ghost-style button with a leading icon that only emits OnSwitchAccountsClick. Any
 * effect on the accounts is left to whatever handles that event.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/** Switch accounts button item. */
@Composable
internal fun LazyItemScope.SwitchAccountsItem(
    onEvent: (InternalTransfersEvent) -> Unit,
) {
    // The button text is resolved through lokaliseString from a localization resource.
    ButtonNew(
        text = lokaliseString(R.string.sm),
        style = ButtonNew.Style.GHOST,
        size = ButtonNew.Size.S,
        onClick = { onEvent(InternalTransfersEvent.OnSwitchAccountsClick) },
        iconMode = ButtonNew.IconMode.Start(
            icon = ProfitIcons.Sentiments2.icon,
        ),
    )
}
