/*
 * Renders a payout summary as three header rows, each pairing a caller-supplied title with a
 * preformatted value string from PayoutDataState: free funds and market value above a separator,
 * and account value below it. The highlighted flag affects only the last row, making its value
 * bold and, through headerTypeFor, switching its header type from REGULAR to BOLD. The column and
 * each row carry fixed test tags. A preview renders the section with sample USD values.
 */
package com.pelvonex.retirement.ui.payout.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun PayoutDataSection(
    state: PayoutDataState,
    freeFundsTitle: String,
    marketValueTitle: String,
    accountValueTitle: String,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    // The tag is chained onto the caller's modifier, so caller modifiers are kept and the tag is
    // added to them.
    Column(modifier = modifier.testTag("PayoutDataSection")) {
        SectionHeaderNew(
            text = freeFundsTitle.simple(),
            endSlot = {
                valueTextNewCore(text = state.freeFunds, size = ValueTextNew.Size.S)
            },
            type = SectionHeaderNew.Type.REGULAR,
            modifier = Modifier.testTag("PayoutDataSectionFreeFundsHeader")
        )
        SectionHeaderNew(
            text = marketValueTitle.simple(),
            endSlot = {
                valueTextNewCore(text = state.marketValue, size = ValueTextNew.Size.S)
            },
            type = SectionHeaderNew.Type.REGULAR,
            modifier = Modifier.testTag("PayoutDataSectionMarketValueHeader")
        )
        // In the preview values the account value below the line equals the sum of the two rows
        // above it (26 000,00 + 118 153,39 = 144 153,39).
        SeparatorNew()
        // With highlighted true, both the value text and the header type turn bold; with false,
        // this row is styled like the two above it.
        SectionHeaderNew(
            text = accountValueTitle.simple(),
            endSlot = {
                valueTextNewCore(text = state.accountValue, size = ValueTextNew.Size.S, bold = highlighted)
            },
            type = headerTypeFor(highlighted),
            modifier = Modifier.testTag("PayoutDataSectionAccountValueHeader")
        )
    }
}

/**
 * The currency and dataChecksum fields are filled only to build the state; the section never reads
 * them.
 */
@Preview
@Composable
private fun PayoutDataSectionPreview() {
    AppThemePreview {
        PayoutDataSection(
            state = PayoutDataState(
                freeFunds = "26 000,00 USD",
                marketValue = "118 153,39 USD",
                accountValue = "144 153,39 USD",
                currency = "USD",
                dataChecksum = "checksum_1",
            ),
            freeFundsTitle = "Free funds",
            marketValueTitle = "Market value",
            accountValueTitle = "Account value",
            highlighted = false
        )
    }
}

/**
 * Keeps the header weight of the account value row matched to the bold flag on its value text.
 */
private fun headerTypeFor(bold: Boolean): SectionHeaderNew.Type =
    if (bold) SectionHeaderNew.Type.BOLD else SectionHeaderNew.Type.REGULAR
