/*
 * Renders a bottom sheet explaining exchange rates, built on the design system's BottomSheet. It
 * shows localized paragraphs, a list of bullet strings supplied by the caller, and a full-width
 * close button. The caller passes the bullet texts already formatted, and they are shown as given.
 * Closing the sheet and pressing the footer button both call the same onDismissClicked callback. A
 * private row composable draws each bullet, and a preview supplies sample strings.
 */
package com.pelvonex.internalTransfers.ui.exchangeRate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.paymentsUi.components.BulletPoint
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import com.pelvonex.localizations.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no state of its own, so showing or hiding the sheet is up to the caller through
 * onDismissClicked. The bullets appear in list order, one row per string.
 */
@Composable
fun ExchangeRateBottomSheetView(
    onDismissClicked: () -> Unit,
    bulletItemTexts: ImmutableList<String>,
) {
    // onClose and the footer button both invoke onDismissClicked, so the caller gets the same
    // signal from either way of dismissing.
    BottomSheet(
        title = lokaliseString(R.string.exchange_rate_info_title),
        onClose = { onDismissClicked() },
        bodySlot = {
            Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing)) {
                // The intro and details paragraphs are grouped with paragraphSpacing between them.
                // The outer column separates groups like this one with the wider sectionSpacing.
                Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paragraphSpacing)) {
                    TextDecorated(
                        text = lokaliseString(R.string.exchange_rate_info_intro).simple(),
                        style = AppTheme.typographyNew.body,
                        activeColor = AppTheme.tokensNew.text.primary,
                    )
                    TextDecorated(
                        text = lokaliseString(R.string.exchange_rate_info_details).simple(),
                        style = AppTheme.typographyNew.body,
                        activeColor = AppTheme.tokensNew.text.primary,
                    )

                }
                Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paragraphSpacing)) {
                    TextDecorated(
                        text = lokaliseString(R.string.exchange_rate_info_section_title).simple(),
                        style = AppTheme.typographyNew.subheader,
                        activeColor = AppTheme.tokensNew.text.primary,
                    )
                    // This is the only text wrapped in TextData.Tagged instead of going through
                    // simple(), so TextDecorated receives it as that variant of TextData.
                    TextDecorated(
                        text = TextData.Tagged(
                            lokaliseString(R.string.exchange_rate_info_section_text)
                        ),
                        style = AppTheme.typographyNew.body,
                        activeColor = AppTheme.tokensNew.text.primary,
                    )
                }
                // This inner column has no spacing, so the bullet rows sit directly under each
                // other. An empty bulletItemTexts leaves it empty, and the other sections still
                // render.
                Column {
                    bulletItemTexts.forEach {
                        BulletListItem(it)
                    }
                }
                // The footer paragraph comes after the bullets inside the body, set apart from
                // them by sectionSpacing.
                TextDecorated(
                    text = lokaliseString(R.string.exchange_rate_info_footer).simple(),
                    style = AppTheme.typographyNew.body,
                    activeColor = AppTheme.tokensNew.text.primary,
                )
            }
        },
        footerSlot = {
            ButtonNew(
                text = lokaliseString(R.string.exchange_rate_info_close),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onDismissClicked() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

/**
 * Draws one bullet row, with a BulletPoint glyph and its text centred vertically against each
 * other.
 */
@Composable
private fun BulletListItem(text: String) {
    // UI tests can find each row by the BulletItem tag and its text by the BulletItemText tag.
    // Tests that search by these tags would no longer match if the tags were renamed.
    Row(
        modifier = Modifier.testTag("BulletItem"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BulletPoint(color = AppTheme.tokensNew.text.primary)
        TextDecorated(
            text = text.simple(),
            style = AppTheme.typographyNew.body,
            modifier = Modifier.testTag("BulletItemText"),
            activeColor = AppTheme.tokensNew.text.primary,
        )
    }
}

/**
 * Used for previews only. It builds the two bullet strings with stringResource and the sample
 * value "0.024" rather than going through the view model's formatter.
 */
@Preview
@Composable
private fun ExchangeRateBottomSheetViewPreview() {
    AppThemePreview {
        ExchangeRateBottomSheetView(
            onDismissClicked = {},
            bulletItemTexts = persistentListOf(
                stringResource(id = R.string.exchange_rate_info_weekdays_fee, "0.024"),
                stringResource(id = R.string.exchange_rate_info_weekend_fee, "0.024")
            )
        )
    }
}
