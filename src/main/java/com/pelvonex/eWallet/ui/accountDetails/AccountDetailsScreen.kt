/*
 * Renders an account details screen in Compose from an AccountDetailsState and sends every user
 * action back through one onEvent callback. AccountDetailsScreen draws the top bar and hands the
 * same state and callback to Content. Content works out which buttons are enabled from the variant
 * and the resource, then shows the balance with its action buttons. Below that it shows exactly
 * one of a reload error, a loader or Bottom, and Bottom picks its notification and details by
 * variant. The composables keep no state of their own apart from the remembered scroll state, and
 * the previews feed in fixed states for each variant.
 */
package com.pelvonex.eWallet.ui.accountDetails

import java.math.BigDecimal
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.components.AccountDetails
import com.pelvonex.eWallet.ui.utils.formatBalanceWithCurrency
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import kotlinx.collections.immutable.persistentListOf

@Composable
fun AccountDetailsScreen(
    state: AccountDetailsState,
    onEvent: (AccountDetailsEvent) -> Unit,
) {
    // The info icon is shown only when the resource is not loading and the variant is not ERROR,
    // so the loading and error previews show just the back button.
    val isInfoAvailable = state.resource !is Resource.Loading && state.variant != AccountDetailsVariant.ERROR
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back navigation is always present, and only the end elements depend on isInfoAvailable.
        renderTopbarWithElements(
            startElements = backNavigationElements(
                onClick = { onEvent(AccountDetailsEvent.Back) },
            ),
            endElements = if (isInfoAvailable) {
                persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Info.icon,
                        onClick = { onEvent(AccountDetailsEvent.InfoClick) },
                    ),
                )
            } else {
                // An empty list keeps the top bar in place with no trailing icon.
                persistentListOf()
            },
        )

        // Content gets the same onEvent, so top bar clicks and body clicks all go to one handler.
        Content(state = state, onEvent = onEvent)
    }
}

@Composable
private fun AccountBalanceWithButtons(
    balance: AccountBalance,
    isEnabled: Boolean,
    isExchangeAllowed: Boolean,
    isTransferAllowed: Boolean,
    onEvent: (AccountDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts sectionSpacing between the currency icon, the amount and the button row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(56.dp),
            painter = painterResource(id = balance.currency.getCurrencyIconRes()),
            contentDescription = null,
        )

        // The formatted amount carries two span styles, headlineLarge for the leading part and
        // bodyLarge for the trailing part, so the whole text is not set in one size.
        Text(
            text = formatBalanceWithCurrency(
                balance = balance.balance,
                currency = balance.currency,
                leadingStyle = AppTheme.typographyNew.headlineLarge.toSpanStyle(),
                trailingStyle = AppTheme.typographyNew.bodyLarge.toSpanStyle(),
            ),
            style = AppTheme.typographyNew.headlineLarge,
            color = AppTheme.tokensNew.text.primary,
        )

        // The two padding calls stack, adding contentPadding above the row and on both sides of
        // it.
        Buttons(
            isEnabled = isEnabled,
            isExchangeAllowed = isExchangeAllowed,
            isTransferAllowed = isTransferAllowed,
            onEvent = onEvent,
            modifier = Modifier
                .padding(top = AppTheme.dimens.contentPadding)
                .padding(horizontal = AppTheme.dimens.contentPadding),
        )
    }
}

@Composable
private fun Buttons(
    isEnabled: Boolean,
    isExchangeAllowed: Boolean,
    isTransferAllowed: Boolean,
    onEvent: (AccountDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A fixed width keeps both buttons the same size whatever their label length.
    val buttonWidth = 120.dp

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Exchange is enabled only when the screen-level isEnabled and the exchangeEnabled flag
        // are both true.
        ButtonNew(
            text = lokaliseString(R.string.X8),
            onClick = { onEvent(AccountDetailsEvent.AccountButtonClick(AccountButton.Exchange)) },
            modifier = Modifier.width(buttonWidth),
            size = ButtonNew.Size.S,
            style = ButtonNew.Style.PRIMARY,
            state = if (isEnabled && isExchangeAllowed) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            iconMode = ButtonNew.IconMode.Start(ProfitIcons.Transfer.icon),
        )

        // itemSpacing keeps the two centered buttons apart.
        Spacer(modifier = Modifier.width(AppTheme.dimens.itemSpacing))

        // Transfer checks only isTransferAllowed, because Content already folds isEnabled into
        // that value.
        ButtonNew(
            text = lokaliseString(R.string.d9),
            onClick = { onEvent(AccountDetailsEvent.AccountButtonClick(AccountButton.Transfer)) },
            modifier = Modifier.width(buttonWidth),
            size = ButtonNew.Size.S,
            style = ButtonNew.Style.PRIMARY,
            state = if (isTransferAllowed) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            iconMode = ButtonNew.IconMode.Start(ProfitIcons.Up.icon),
        )
    }
}

@Composable
private fun Content(
    state: AccountDetailsState,
    onEvent: (AccountDetailsEvent) -> Unit,
) {
    val variant = state.variant
    val shouldDrawBottom = !variant.hidesBottom()
    // Both buttons depend on this, so they stay disabled for any variant that is neither an IBAN
    // nor a pending variant.
    val isBalanceEnabled = variant.isIbanVariant() || variant.isPendingVariant()
    // While the resource is loading, both buttons are disabled even for variants that are
    // otherwise enabled.
    val isEnabled = isBalanceEnabled && state.resource !is Resource.Loading
    // Only IBAN variants also need ownTransferAvailable. For example, an IBAN variant with a
    // Success resource and ownTransferAvailable false gets Transfer disabled, while Exchange
    // follows exchangeEnabled.
    val isTransferAllowed = isEnabled && (state.ownTransferAvailable || !variant.isIbanVariant())

    // Scrolling is added only on Success, so the loader and error layouts are not placed inside a
    // vertical scroll.
    val modifier = if (state.resource is Resource.Success) {
        Modifier.verticalScroll(rememberScrollState())
    } else {
        Modifier
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Makes the balance text selectable by the user.
        SelectionContainer {
            AccountBalanceWithButtons(
                modifier = Modifier.padding(top = AppTheme.dimens.itemSpacing),
                balance = state.accountBalance,
                isEnabled = isEnabled,
                isExchangeAllowed = state.exchangeEnabled,
                isTransferAllowed = isTransferAllowed,
                onEvent = onEvent,
            )
        }
        // This branch comes first. An error while the bottom is drawn skips it and reaches Bottom
        // through the last branch instead.
        if (state.resource is Resource.Error && !shouldDrawBottom) {
            EWalletReloadError(
                onRetryClick = {
                    onEvent(AccountDetailsEvent.RetryClick)
                },
            )
        } else if (state.resource is Resource.Loading) {
            LoaderNew(
                modifier = Modifier.fillMaxSize(),
                indicatorColor = AppTheme.tokensNew.accent.primary,
            )
        } else if (shouldDrawBottom) {
            // The currency comes from the balance rather than from the details, and the details
            // may be null here.
            Bottom(details = state.resource.dataOrNull(), variant = variant, currency = state.accountBalance.currency)
        }
    }
}

@Composable
private fun Bottom(details: AccountDetails?, variant: AccountDetailsVariant, currency: String) {
    // At most one of these three flags can be true; any other variant renders an empty padded
    // column.
    val isAccountActive = variant == AccountDetailsVariant.DEFAULT
    val isNoIban = variant == AccountDetailsVariant.NO_IBAN
    val isUnderCreation = variant == AccountDetailsVariant.UNDER_CREATION

    Column(
        modifier = Modifier.padding(
            start = AppTheme.dimens.contentPadding,
            top = AppTheme.dimens.sectionSpacing,
            end = AppTheme.dimens.contentPadding,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when {
            isAccountActive -> {
                // In DEFAULT, the notification and the details both appear only when details are
                // present; otherwise this section stays empty.
                if (details != null) {
                    ContentNotificationNew(
                        modifier = Modifier
                            .padding(bottom = AppTheme.dimens.sectionSpacing),
                        type = ContentNotificationNew.Type.INFO,
                        description = lokaliseStringWithData(
                            stringId = R.string.S8,
                            data = mapOf("currency" to currency),
                        ).simple(),
                    )
                    AccountDetails(accountDetails = details)
                }
            }

            // NO_IBAN shows only a description and no account details, even when details were
            // loaded.
            isNoIban -> {
                ContentNotificationNew(
                    type = ContentNotificationNew.Type.INFO,
                    description = lokaliseString(R.string.Z8).simple(),
                )
            }

            // UNDER_CREATION is the only case that also sets a notification title.
            isUnderCreation -> {
                ContentNotificationNew(
                    type = ContentNotificationNew.Type.INFO,
                    title = lokaliseString(R.string.b9),
                    description = lokaliseString(R.string.a9).simple(),
                )
            }
        }
    }
}

// Previews

@Preview
@Composable
private fun AccountDetailsScreenDefaultPreview() {
    // Success with DEFAULT and a filled-in IBAN, so the info icon, both enabled buttons, the
    // notification and the details are all shown.
    AppThemePreview {
        AccountDetailsScreen(
            state = AccountDetailsState(
                resource = Resource.Success(
                    AccountDetails(
                        beneficiaryName = "WLT0000001",
                        iban = "PL00123456789012345678901234",
                        bic = "",
                        bankName = "",
                    ),
                ),
                accountBalance = AccountBalance(
                    id = 0,
                    currency = "PLN",
                    balance = BigDecimal("0.00"),
                    supportsIban = true,
                ),
                variant = AccountDetailsVariant.DEFAULT,
                exchangeEnabled = true,
                ownTransferAvailable = true,
            ),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun AccountDetailsScreenLoadingPreview() {
    // Loading hides the info icon, disables both buttons and shows the full-size loader under the
    // balance.
    AppThemePreview {
        AccountDetailsScreen(
            state = AccountDetailsState(
                resource = Resource.Loading,
                accountBalance = AccountBalance(
                    id = 0,
                    currency = "PLN",
                    balance = BigDecimal("0.00"),
                    supportsIban = true,
                ),
                variant = AccountDetailsVariant.DEFAULT,
                exchangeEnabled = true,
                ownTransferAvailable = true,
            ),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun AccountDetailsScreenErrorPreview() {
    // ERROR variant with an Error resource, so the info icon is hidden and no details are drawn
    // below the balance.
    AppThemePreview {
        AccountDetailsScreen(
            state = AccountDetailsState(
                resource = Resource.Error(Exception()),
                accountBalance = AccountBalance(
                    id = 0,
                    currency = "PLN",
                    balance = BigDecimal("0.00"),
                    supportsIban = true,
                ),
                variant = AccountDetailsVariant.ERROR,
                exchangeEnabled = true,
                ownTransferAvailable = true,
            ),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun AccountDetailsScreenNoIBANPreview() {
    // NO_IBAN shows only the informational description below the balance, although details with an
    // empty iban are supplied.
    AppThemePreview {
        AccountDetailsScreen(
            state = AccountDetailsState(
                resource = Resource.Success(
                    AccountDetails(
                        beneficiaryName = "12356789",
                        iban = "",
                        bic = "",
                        bankName = "",
                    ),
                ),
                accountBalance = AccountBalance(
                    id = 0,
                    currency = "PLN",
                    balance = BigDecimal("0.00"),
                    supportsIban = true,
                ),
                variant = AccountDetailsVariant.NO_IBAN,
                exchangeEnabled = true,
                ownTransferAvailable = true,
            ),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun AccountDetailsScreenUnderCreationPreview() {
    // UNDER_CREATION shows the titled notification below the balance instead of account details.
    AppThemePreview {
        AccountDetailsScreen(
            state = AccountDetailsState(
                resource = Resource.Success(
                    AccountDetails(
                        beneficiaryName = "987654321",
                        iban = "",
                        bic = "",
                        bankName = "",
                    ),
                ),
                accountBalance = AccountBalance(
                    id = 0,
                    currency = "PLN",
                    balance = BigDecimal("0.00"),
                    supportsIban = true,
                ),
                variant = AccountDetailsVariant.UNDER_CREATION,
                exchangeEnabled = true,
                ownTransferAvailable = true,
            ),
            onEvent = {},
        )
    }
}
