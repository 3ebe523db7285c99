/*
 * Renders the ticket's error state through the shared ModuleError, using localized title,
 * description and button text, a medium StateItem size and the theme's content padding.
 */
package com.pelvonex.neworder.common.components.ticket.error

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.localizations.R
import com.pelvonex.neworder.common.components.error.ModuleError
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun TicketError(onReload: () -> Unit) {
    // onReload is passed through unchanged, so retry handling stays with the caller.
    ModuleError(
        title = lokaliseString(R.string.gu),
        description = lokaliseString(R.string.eu),
        buttonTitle = lokaliseString(R.string.fu),
        size = StateItem.Size.M,
        onReload = onReload,
        modifier = Modifier.padding(AppTheme.dimens.contentPadding),
    )
}
