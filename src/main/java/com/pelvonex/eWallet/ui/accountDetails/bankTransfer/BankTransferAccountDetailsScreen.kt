/*
 * Renders the bank-transfer account details screen as stateless Compose UI.
 * BankTransferAccountDetailsScreen draws a top bar and passes the state to Content. Content shows
 * an account summary row, then either an error-and-retry block, a loader, or an info notice with
 * the account details. The block shown depends on both the accountDetails resource and the
 * accountDetailsVariant. User actions leave the screen only as BankTransferAccountDetailsEvent
 * values sent through onEvent, so the caller owns every state change. The previews at the end
 * render the screen with fixed sample states.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails as AccountDetailsModel
import com.pelvonex.eWallet.ui.accountDetails.AccountDetailsVariant
import com.pelvonex.eWallet.ui.accountDetails.isError
import com.pelvonex.eWallet.ui.common.components.AccountDetails
import com.pelvonex.eWallet.ui.mapper.formatMoneyWithCurrency
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import java.math.BigDecimal
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithArgs

/**
 * Entry point of the screen; it holds no state of its own and maps each callback to exactly one
 * event: back to BackClick, the account row to AccountClick and retry to RetryClick.
 */
@Composable
fun BankTransferAccountDetailsScreen(
    state: BankTransferAccountDetailsState,
    onEvent: (BankTransferAccountDetailsEvent) -> Unit
) {
    // Fills the screen and stacks the top bar above the content with the theme's contentSpacing
    // between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
    ) {
        renderTitleTopbar(
            title = lokaliseString(R.string.bank_transfer_account_details_title),
            startElements = backNavigationElements(
                onClick = {
                    onEvent(BankTransferAccountDetailsEvent.BackClick)
                }
            ),
        )
        // accountBalance is passed separately from state so Content and AccountRow read currency
        // and amount from one value.
        Content(
            state = state,
            balance = state.accountBalance,
            onAccountClick = { onEvent(BankTransferAccountDetailsEvent.AccountClick) },
            onRetry = { onEvent(BankTransferAccountDetailsEvent.RetryClick) },
        )
    }
}


/**
 * Picks what to show under the account row from the variant and the load status of the account
 * details.
 */
@Composable
private fun Content(
    state: BankTransferAccountDetailsState,
    balance: AccountBalance,
    onAccountClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // This flag is true when the variant reports isError(); the branches below test it directly
    // and negated.
    val isAccountDetailsAvailable = state.accountDetailsVariant.isError()
    // The DEFAULT variant gets a message with the balance currency filled into its "currency"
    // argument, for example "EUR". Every other variant shares one generic message with no
    // arguments.
    val subtitle = if (state.accountDetailsVariant == AccountDetailsVariant.DEFAULT) {
        lokaliseStringWithArgs(
            R.string.bank_transfer_account_details_default_info,
            mapOf("currency" to balance.currency)
        ).toTextData()
    } else {
        lokaliseString(R.string.bank_transfer_account_details_variant_info).toTextData()
    }
    // Scrolls vertically so long account details stay reachable on small screens; the horizontal
    // padding is applied before scrolling, so it is not scrolled away.
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = lokaliseString(R.string.bank_transfer_account_details_header),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.body,
        )
        AccountRow(
            isClickable = state.accountRowClickable,
            balance = balance,
            onClick = onAccountClick,
            modifier = Modifier
                .padding(top = AppTheme.dimens.contentSpacing)
        )
        // Branch order matters. An error is shown only when both the resource failed and the
        // variant flag is set. Loading wins over the notice, so while loading no notice appears
        // for any variant. If the variant flag is set and the resource succeeded, none of the
        // branches match and nothing is drawn below the row.
        when  {
            state.accountDetails is Resource.Error && isAccountDetailsAvailable -> {
                Error(
                    onRetry = onRetry,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.sectionSpacing)
                )
            }
            // Reached for any variant while loading, including a variant whose isError() is true.
            state.accountDetails is Resource.Loading -> {
                LoaderNew(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.sectionSpacing),
                    indicatorColor = AppTheme.tokensNew.accent.primary,
                )
            }
            // Also reached when the resource is an Error but the variant flag is false; the notice
            // is still shown in that case.
            !isAccountDetailsAvailable -> {
                ContentNotificationNew(
                    type = ContentNotificationNew.Type.INFO,
                    description = subtitle,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.contentSpacing),
                )
                // Details are drawn only when dataOrNull yields a value, so a non-success resource
                // shows the notice alone.
                state.accountDetails.dataOrNull()?.let {
                    AccountDetails(
                        accountDetails = it,
                        currency = balance.currency,
                    )
                }
            }
        }
    }
}

/**
 * Centered failure message with a retry button; the button calls onRetry, which the screen turns
 * into RetryClick.
 */
@Composable
private fun Error(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = lokaliseString(R.string.bank_transfer_account_details_error),
            color = AppTheme.tokensNew.text.weak,
            style = AppTheme.typographyNew.body,
            textAlign = TextAlign.Center,
        )
        // The bottom padding keeps the button clear of the screen edge when it is the last item in
        // the scrolled column.
        ButtonNew(
            text = lokaliseString(R.string.bank_transfer_account_details_retry),
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.screenPadding),
            onClick = onRetry,
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.M,
            state = ButtonNew.State.ENABLED,
        )
    }
}

/**
 * Bordered summary of the wallet balance; it is tappable and shows an expand icon only when
 * isClickable is true.
 */
@Composable
private fun AccountRow(
    isClickable: Boolean,
    balance: AccountBalance,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape instance is shared by clip and border so the clipped area and the drawn outline
    // have the same corners.
    val rowShape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    Row(
        modifier = modifier
            .clip(rowShape)
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = rowShape
            )
            .conditional(isClickable) {
                // Added after clip in the modifier chain, so the click area and its indication are
                // bounded by the rounded shape. When isClickable is false, no click handler is
                // attached at all.
                Modifier.debounceClickable(onClick = onClick)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The inner row takes the full width so the weighted spacer below can push the icon to the
        // far end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.screenPadding,
                    vertical = AppTheme.dimens.paddingVertical,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing)
        ) {
            // The flag image comes from the balance's currency code, for example "EUR" in the
            // previews.
            Flag(resId = balance.currency.getCurrencyIconRes().unwrapResId(), size = Flag.Size.L)
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // Shows the balance formatted together with its currency code, such as the
                // preview's 1250.0 in EUR.
                Text(
                    text = balance.balance.formatMoneyWithCurrency(currency = balance.currency),
                    color = AppTheme.tokensNew.text.primary,
                    style = AppTheme.typographyNew.body,
                )
                Text(
                    text = "eWallet",
                    color = AppTheme.tokensNew.text.secondary,
                    style = AppTheme.typographyNew.caption,
                )
            }
            // The spacer and expand icon appear together only for a clickable row, so a
            // non-clickable row keeps its flag and text aligned to the start.
            if (isClickable) {
                Spacer(modifier = Modifier.weight(1f))
                IconNew(
                    icon = ProfitIcons.Expand.icon,
                    size = IconNew.Size.M,
                )
            }
        }
    }
}

/**
 * Default variant with loaded account details, showing the notice with the currency message and
 * the details block.
 */
@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(id = 1, currency = "EUR", balance = BigDecimal("1250.0"), supportsIban = true),
                accountDetailsVariant = AccountDetailsVariant.DEFAULT,
                accountDetails = Resource.Success(
                    AccountDetailsModel(
                        beneficiaryName = "Jan Kowalski",
                        iban = "LT12 1000 0111 0100 1000",
                        bic = "EXAMPLELT2X",
                        bankName = "Sample Wallet UAB",
                    ),
                ),
            ),
            onEvent = {},
        )
    }
}

/**
 * NO_IBAN variant while details are loading; because the Loading branch comes first, only the
 * loader shows under the row.
 */
@Preview
@Composable
private fun PreviewUnderNoIban() {
    AppThemePreview {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(id = 1, currency = "EUR", balance = BigDecimal("1250.0"), supportsIban = true),
                accountDetailsVariant = AccountDetailsVariant.NO_IBAN,
                accountDetails = Resource.Loading,
            ),
            onEvent = {},
        )
    }
}

/**
 * UNDER_CREATION variant while loading; it renders the same loader path as the NO_IBAN preview.
 */
@Preview
@Composable
private fun PreviewUnderCreation() {
    AppThemePreview {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(id = 1, currency = "EUR", balance = BigDecimal("1250.0"), supportsIban = true),
                accountDetailsVariant = AccountDetailsVariant.UNDER_CREATION,
                accountDetails = Resource.Loading,
            ),
            onEvent = {},
        )
    }
}

/**
 * Failed load with the DEFAULT variant. The retry block appears only if DEFAULT.isError() is true;
 * otherwise the notice branch runs, showing the notice without a details block.
 */
@Preview
@Composable
private fun PreviewError() {
    AppThemePreview {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(id = 1, currency = "EUR", balance = BigDecimal("1250.0"), supportsIban = true),
                accountDetails = Resource.Error(IllegalStateException()),
                accountDetailsVariant = AccountDetailsVariant.DEFAULT,
            ),
            onEvent = {},
        )
    }
}

/**
 * Default variant while loading, showing the account row above the loader.
 */
@Preview
@Composable
private fun PreviewLoading() {
    AppThemePreview {
        BankTransferAccountDetailsScreen(
            state = BankTransferAccountDetailsState(
                accountRowClickable = true,
                accountBalance = AccountBalance(id = 1, currency = "EUR", balance = BigDecimal("1250.0"), supportsIban = true),
                accountDetails = Resource.Loading,
                accountDetailsVariant = AccountDetailsVariant.DEFAULT,
            ),
            onEvent = {},
        )
    }
}
