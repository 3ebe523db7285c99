package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/** Title with optional exchange-rate subtitle. */
private class TitleContent(private val state: InternalTransfersState) {
    @Composable
    operator fun invoke() {
        // States other than Content render no title at all. isExchange only chooses between the mm
        // and pm title strings.
        if (state is InternalTransfersState.Content) {
            ValueTextNew(
                valueText = lokaliseString(
                    id = if (state.isExchange) R.string.mm else R.string.pm,
                ),
                size = ValueTextNew.Size.M,
                subtitleAdditionalValueText = exchangeRateText(state),
                fillMaxWidth = true,
                align = ValueTextNew.Align.CENTER,
            )
        }
    }
}
