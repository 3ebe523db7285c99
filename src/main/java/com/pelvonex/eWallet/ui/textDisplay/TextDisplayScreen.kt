/*
 * Lays out a full text page in one column: a title top bar with a back element, the formatted body
 * text, and a full-width primary back button. The body takes the column's leftover height and
 * scrolls on its own, so the top bar and button stay in view however long the text is. Both back
 * controls call the same onBackClick. A preview feeds the screen a long consent text that contains
 * a line break.
 */
package com.pelvonex.eWallet.ui.textDisplay

import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.XtbLokaliseString

@Composable
internal fun TextDisplayScreen(
    topBarText: String,
    displayFormattedText: String,
    onBackClick: () -> Unit
) {
    // Horizontal padding applies to every child, including the top bar, and spacedBy puts one
    // spacing gap between each pair of children.
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        renderTitleTopbar(
            title = topBarText,
            startElements = backNavigationElements(onBackClick),
            padding = Topbar.Padding.S
        )

        // weight(1f) sizes the text after the top bar and button are measured, so it gets only the
        // height that is left. verticalScroll then scrolls any content taller than that, and
        // rememberScrollState keeps the offset across recompositions.
        TextDecorated(
            text = displayFormattedText.toTextData(),
            style = AppTheme.typographyNew.body.copy(color = AppTheme.tokensNew.text.primary),
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        )

        // The label comes from the localization resources, and the bottom padding keeps the button
        // off the column's lower edge.
        ButtonNew(
            text = XtbLokaliseString(R.string.back),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onBackClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.spacing)
        )
    }
}

@Preview
@Composable
private fun TextDisplayScreenPreview() {

    AppThemePreview {
        // The long sample text with an embedded line break shows, in the preview, the body
        // scrolling and a paragraph split.
        TextDisplayScreen(
            topBarText = "Example Brokerage authorizaton",
            displayFormattedText = "I authorize Example Brokerage S.A. to provide and transmit data and " +
                    "information covered by professional secrecy and I agree to the transfer by " +
                    "Example Brokerage S.A. my personal data (listed in this authorization) to Sample Wallet UAB " +
                    "based in Lithuania, cooperating with Example Brokerage S.A. as a provider of the eWallet product/service on the xStation Platform, in order to enable Sample Wallet to conclude " +
                    "and perform the contract with me (including taking actions required by " +
                    "law before concluding the contract). I also authorize Sample Wallet UAB to " +
                    "receive for this purpose the following information covered by " +
                    "professional secrecy concerning me: the fact of having an investment " +
                    "account at Example Brokerage S.A., name and surname, date of birth, address of " +
                    "residence, correspondence address, identity document data, client ID " +
                    "(unique identification number Example Brokerage S.A. client), telephone number, " +
                    "e-mail address, client risk assessment (performed by Example Brokerage S.A.), " +
                    "main currency of the investment account, country code (internal Example Brokerage " +
                    "S.A. client country code number). \n" +
                    "I can withdraw my consent at any time.",
            onBackClick = {}
        )
    }
}
