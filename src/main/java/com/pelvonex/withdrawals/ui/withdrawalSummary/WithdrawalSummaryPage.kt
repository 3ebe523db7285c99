/*
 * Renders the withdrawal summary screen from a WithdrawalSummaryState and reports every user
 * action upward as a WithdrawalSummaryEvent through the single onNewEvent callback.
 * WithdrawalSummaryPage wraps the screen in a Scaffold with a back-navigating top bar and chooses
 * the body by state: a loading status page or the Content layout. Content stacks Top (amount box,
 * transfer details, optional warning) and Bottom (caption and confirm button) in a LazyColumn.
 * None of these composables keep their own state. Apart from localized strings, everything shown
 * is read from the Content state, so the screen changes only when a new state is passed in.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit.utils.text.dashed
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun WithdrawalSummaryPage(
    state: WithdrawalSummaryState, onNewEvent: (WithdrawalSummaryEvent) -> Unit
) {
    // The top bar sits outside the state switch, so the back action that emits OnBackClick is
    // available while loading too.
    Scaffold(
        topBar = {
            renderTitleTopbar(
                title = lokaliseString(R.string.T50),
                startElements = backNavigationElements(
                    onClick = { onNewEvent(WithdrawalSummaryEvent.OnBackClick) }
                ),
            )
        }, containerColor = AppTheme.tokensNew.background.primary
    ) { paddingValues ->
        when (state) {
            // The scaffold padding goes to StatusPage so the loading indicator is laid out below
            // the top bar. Any state other than Loading or Content leaves the body empty, with
            // only the top bar showing.
            WithdrawalSummaryState.Loading -> StatusPage(
                state = StatusPageViewState.Loading(),
                paddingValues = paddingValues
            )

            is WithdrawalSummaryState.Content -> Content(state, paddingValues, onNewEvent)

            else -> {}
        }
    }
}

@Composable
private fun Content(
    content: WithdrawalSummaryState.Content,
    paddingValues: PaddingValues,
    onNewEvent: (WithdrawalSummaryEvent) -> Unit,
) {
    // The horizontal inset is applied before the scaffold padding. When both items fit on screen,
    // SpaceBetween pushes Bottom to the lower edge. When they do not fit, the items simply stack
    // and the list scrolls.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.large)
            .padding(paddingValues),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        item {
            Top(content, onNewEvent)
        }
        item {
            // Bottom is given only the loading flag, so the button does not recompose when
            // unrelated fields change.
            Bottom(content.isButtonLoading, onNewEvent)
        }
    }
}

@Composable
private fun Top(
    content: WithdrawalSummaryState.Content,
    onNewEvent: (WithdrawalSummaryEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The amount and currency arrive as separate strings and are drawn in different text
        // styles.
        AmountBox(content.amount, content.currency)
        TransferInfo(content, onNewEvent)
        // The warning notification is added only while isDisclaimerVisible is true, and it has no
        // event wired to it.
        if (content.isDisclaimerVisible) {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.WARNING,
                description = lokaliseString(R.string.F50).simple()
            )
        }
    }
}

@Composable
private fun AmountBox(
    start: String,
    end: String
) {
    val dimens = AppTheme.dimens
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.small, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(
                color = AppTheme.tokensNew.surface.secondary,
                shape = RoundedCornerShape(dimens.cornerRadius)
            )
            .fillMaxWidth()
            .padding(
                vertical = dimens.xLarge,
                horizontal = 0.dp
            )
    ) {
        // The row is centred, and its children are aligned to the bottom. The bottom padding on
        // the smaller currency text lifts it slightly from that edge next to the larger amount.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.xSmall, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = start,
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title,
            )
            Text(
                text = end,
                style = AppTheme.typographyNew.body,
                color = AppTheme.tokensNew.text.primary,
                modifier = Modifier.padding(bottom = dimens.spacingXxs)
            )
        }
    }
}

@Composable
private fun TransferInfo(
    content: WithdrawalSummaryState.Content,
    onNewEvent: (WithdrawalSummaryEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium, Alignment.Top),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // Every row shares size M, so the section keeps a uniform height scale.
        val size = ValueTextNew.Size.M
        valueTextNewCore(
            text = content.bankName.orEmpty(),
            subtitle = TextData.Simple(lokaliseString(R.string.L50)),
            size = size
        )
        SeparatorNew()
        valueTextNewCore(
            text = buildString {
                content.beneficiaryName?.let { appendLine(it) }
                content.bankAccountNumber?.let { appendLine(it) }
                content.bankCurrency?.let { appendLine(it) }
                append("")
            }.trim(),
            subtitle = TextData.Simple(lokaliseString(R.string.M50)),
            size = size,
            singleLine = false
        )
        SeparatorNew()
        valueTextNewCore(
            text = content.freeFunds,
            subtitle = TextData.Simple(lokaliseString(R.string.D50)),
            size = size
        )
        SeparatorNew()
        // Both the value and the subtitle of this row are fixed localized strings, independent of
        // state.
        valueTextNewCore(
            text = lokaliseString(R.string.V50),
            subtitle = TextData.Simple(lokaliseString(R.string.U50)),
            size = size
        )
        SeparatorNew()
        // A known fee is shown as the amount joined to the currency, so "15" and "USD" give "15
        // USD". Its dashed subtitle is clickable and emits OnFeeClick. A null fee falls to the
        // else branch, which shows a localized text with a plain subtitle and no click handler.
        if (content.feeAmount != null) {
            valueTextNewCore(
                text = content.feeAmount + " " + content.currency,
                subtitle = lokaliseString(R.string.J50).dashed(),
                onSubtitleClick = { onNewEvent(WithdrawalSummaryEvent.OnFeeClick) },
                size = size
            )
        } else {
            valueTextNewCore(
                text = lokaliseString(R.string.K50),
                subtitle = TextData.Simple(lokaliseString(R.string.J50)),
                size = size
            )
        }
    }
}

@Composable
private fun Bottom(
    isButtonLoading: Boolean,
    onNewEvent: (WithdrawalSummaryEvent) -> Unit
) {
    val dimens = AppTheme.dimens
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.large, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.medium, bottom = dimens.large)
    ) {
        Text(
            text = lokaliseString(R.string.S50),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.caption
        )
        // While isButtonLoading is true, the button shows LOADING. The onClick guard also drops
        // taps in that state, so repeated taps cannot emit a second OnWithdrawalClick, whatever
        // ButtonNew itself does with LOADING.
        ButtonNew(
            text = lokaliseString(R.string.E50),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = if (isButtonLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
            modifier = Modifier.fillMaxWidth(),
            onClick = { if (!isButtonLoading) onNewEvent(WithdrawalSummaryEvent.OnWithdrawalClick) }
        )
    }
}

/**
 * Passes feeAmount as null to exercise the fallback fee row. isButtonLoading and
 * isDisclaimerVisible are left at their constructor defaults.
 */
@Composable
@Preview(group = "1. NoFee")
private fun WithdrawalSummaryPageNoFeePreview() {
    AppThemePreview {
        WithdrawalSummaryPage(
            state = WithdrawalSummaryState.Content(
                amount = "1000 USD",
                selectedTradingAccount = "REAL 123456 (1000.00 USD)",
                currency = "USD",
                freeFunds = "0.00 USD",
                bankAccountId = "1",
                beneficiaryName = "John Doe",
                bankAccountNumber = "PL09 1234 5678 9012 3456 7890 1234",
                bankName = "Bank",
                bankCurrency = "USD",
                feeAmount = null
            ),
            onNewEvent = {}
        )
    }
}

/**
 * Same data as the no-fee preview except for feeAmount "15", which renders "15 USD" with the
 * dashed, clickable subtitle.
 */
@Composable
@Preview(group = "2. WithFee")
private fun WithdrawalSummaryPageWithFeePreview() {
    AppThemePreview {
        WithdrawalSummaryPage(
            state = WithdrawalSummaryState.Content(
                amount = "1000 USD",
                selectedTradingAccount = "REAL 123456 (1000.00 USD)",
                currency = "USD",
                freeFunds = "0.00 USD",
                bankAccountId = "1",
                beneficiaryName = "John Doe",
                bankAccountNumber = "PL09 1234 5678 9012 3456 7890 1234",
                bankName = "Bank",
                bankCurrency = "USD",
                feeAmount = "15"
            ),
            onNewEvent = {}
        )
    }
}
