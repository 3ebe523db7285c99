/*
 * Page of a top bar and one body text. The top bar's back element calls onBackClick, and variant
 * picks which description string is shown. Both strings are resolved by resource id through
 * lokaliseString.
 */
package com.pelvonex.eWallet.ui.common.screens.aboutAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.eWallet.ui.accountDetails.aboutAccount.AboutAccountVariant
import com.pelvonex.eWallet.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * What the e-wallet account offers: the full account (with its own IBAN) or the limited one
 * (without), by [variant].
 */
@Composable
fun AboutAccountPage(
    variant: AboutAccountVariant,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The top bar sits inside the padded column, so it shares the same horizontal inset as the
        // text below it.
        renderTitleTopbar(
            title = lokaliseString(R.string.about_account_title),
            startElements = backNavigationElements(onBackClick),
            padding = Topbar.Padding.S,
        )
        // Only the text carries verticalScroll, so a long description scrolls while the top bar
        // above it stays put.
        Text(
            text = lokaliseString(
                when (variant) {
                    AboutAccountVariant.FULL -> R.string.about_account_full_description
                    AboutAccountVariant.LIMITED -> R.string.about_account_limited_description
                },
            ),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typography.body,
            modifier = Modifier.verticalScroll(rememberScrollState()),
        )
    }
}
