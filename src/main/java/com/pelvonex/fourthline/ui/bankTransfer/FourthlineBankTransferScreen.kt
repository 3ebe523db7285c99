/*
 * Renders a bank-transfer screen from a FourthlineBankTransferState and reports every click as a
 * FourthlineBankTransferEvent through onEvent, keeping no state of its own. A title top bar with
 * back and close icons is drawn first, then the body is chosen by the state: a full-size loader,
 * an error page whose primary action sends OnRetryClick, or scrollable content listing the
 * transfer fields. In Content, the transferMade flag swaps the heading texts and hides the bottom
 * button that sends OnTransferMadeClick. The layout therefore changes only when the caller
 * supplies a new state. A preview feeds it sample Content.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField
import com.pelvonex.fourthline.ui.common.FourthlineBankTransferComponent
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.ProfitPreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Nothing here changes transferMade. Whoever holds the state must answer OnTransferMadeClick with
 * a Content whose transferMade is true, or the button stays on screen.
 */
@Composable
internal fun FourthlineBankTransferScreen(
    state: FourthlineBankTransferState,
    onEvent: (FourthlineBankTransferEvent) -> Unit
) {
    Column {
        // The top bar sits outside the when, so back and close stay reachable during loading and
        // error as well as content.
        renderTitleTopbar(
            title = lokaliseString(R.string.ZW),
            startElements = backNavigationElements(
                onClick = { onEvent(FourthlineBankTransferEvent.OnBackClick) }
            ),
            endElements = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Close.icon,
                    onClick = { onEvent(FourthlineBankTransferEvent.OnCloseClick) }
                )
            )
        )

        // The when is exhaustive over the sealed state with no else branch, so adding a new
        // subclass forces a new branch here.
        when (state) {
            // Inside the outer Column, fillMaxSize takes the space left below the top bar.
            FourthlineBankTransferState.Loading -> LoaderNew(
                modifier = Modifier.fillMaxSize(),
            )
            FourthlineBankTransferState.Error -> ErrorPage(
                onPrimaryClick = { onEvent(FourthlineBankTransferEvent.OnRetryClick) }
            )
            is FourthlineBankTransferState.Content -> {
                // weight(1f), available because this sits in the outer ColumnScope, gives this
                // column the height left after the top bar and the optional button. Only this part
                // scrolls, and the button stays pinned at the bottom.
                Column(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.spacing)
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Before the transfer there is a title plus a body text. After it there is a
                    // single title that carries the same large bottom gap, so the text below
                    // starts at the same offset in both cases.
                    if (state.transferMade.not()) {
                        Text(
                            text = lokaliseString(R.string.RW),
                            style = AppTheme.typographyNew.title,
                            color = AppTheme.tokensNew.text.primary,
                            modifier = Modifier.padding(top = AppTheme.dimens.spacing)
                        )

                        Text(
                            text = lokaliseString(R.string.UW),
                            style = AppTheme.typographyNew.body,
                            color = AppTheme.tokensNew.text.primary,
                            modifier = Modifier.padding(
                                top = AppTheme.dimens.small,
                                bottom = AppTheme.dimens.large
                            )
                        )
                    } else {
                        Text(
                            text = lokaliseString(R.string.TW),
                            style = AppTheme.typographyNew.title,
                            color = AppTheme.tokensNew.text.primary,
                            modifier = Modifier.padding(
                                top = AppTheme.dimens.spacing,
                                bottom = AppTheme.dimens.large
                            )
                        )
                    }

                    // Everything from here on is shown whether or not the transfer was made.
                    Text(
                        text = lokaliseString(R.string.VW),
                        style = AppTheme.typographyNew.body,
                        color = AppTheme.tokensNew.text.primary,
                        modifier = Modifier.padding(vertical = AppTheme.dimens.medium)
                    )

                    // The fields are drawn in the order of the state's list, and an empty list
                    // simply draws no rows.
                    FourthlineBankTransferComponent(
                        transferFields = state.bankTransferFields,
                        modifier = Modifier.padding(top = AppTheme.dimens.large),
                    )

                    // Three caption texts in the secondary colour follow. The first is separated
                    // by large spacing and the next two by small spacing.
                    Text(
                        text = lokaliseString(R.string.YW),
                        style = AppTheme.typographyNew.caption,
                        color = AppTheme.tokensNew.text.secondary,
                        modifier = Modifier.padding(top = AppTheme.dimens.large)
                    )

                    Text(
                        text = lokaliseString(R.string.XW),
                        style = AppTheme.typographyNew.caption,
                        color = AppTheme.tokensNew.text.secondary,
                        modifier = Modifier.padding(top = AppTheme.dimens.small)
                    )

                    Text(
                        text = lokaliseString(R.string.WW),
                        style = AppTheme.typographyNew.caption,
                        color = AppTheme.tokensNew.text.secondary,
                        modifier = Modifier.padding(top = AppTheme.dimens.small)
                    )
                }

                // The button is outside the scrolling column, so it is always visible. It
                // disappears once transferMade is true, so OnTransferMadeClick cannot be sent
                // again from this screen.
                if (state.transferMade.not()) {
                    // The two padding calls stack: standard spacing on both sides, then large
                    // spacing above and standard spacing below the button.
                    ButtonNew(
                        text = lokaliseString(R.string.SW),
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.L,
                        onClick = {
                            onEvent(FourthlineBankTransferEvent.OnTransferMadeClick)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacing)
                            .padding(
                                top = AppTheme.dimens.large,
                                bottom = AppTheme.dimens.spacing
                            )
                    )
                }
            }
        }
    }
}

/**
 * The preview uses sample fields and transferMade = false, so it shows the pre-transfer layout
 * with the button.
 */
@ProfitPreview
@Composable
private fun FourthlineBankTransferScreenPreview() = AppThemePreview {
    FourthlineBankTransferScreen(
        state = FourthlineBankTransferState.Content(
            bankTransferFields = persistentListOf(
                FourthlineBankTransferField("Company name", "Example Company Ltd"),
                FourthlineBankTransferField("BIC:", "EXMPXX00"),
                FourthlineBankTransferField("IBAN Number:", "XX00000000000000000000"),
                FourthlineBankTransferField("Account Type:", "Settlement Account"),
                FourthlineBankTransferField("Beneficiary Bank:", "Example Bank"),
                FourthlineBankTransferField("Beneficiary Bank Address:", "1 Example Street, Example City"),
            ),
            transferMade = false
        ),
        onEvent = {}
    )
}
