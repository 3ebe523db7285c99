/*
 * Renders a centered, full-width title with a subtitle, but only when the state is Content. For
 * any other state it emits nothing.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/** Title with optional exchange-rate subtitle. */
@Composable
internal fun TitleContent(state: InternalTransfersState) {
    // The smart cast to Content is what gives access to isExchange and getExchangeRateText below.
    if (state is InternalTransfersState.Content) {
        valueTextNewCore(
            text = lokaliseString(
                if (state.isExchange) R.string.mm else R.string.pm,
            ),
            size = ValueTextNew.Size.M,
            subtitle = state.getExchangeRateText(),
            modifier = Modifier.fillMaxWidth(),
            align = ValueTextNew.Align.CENTER,
        )
    }
}
