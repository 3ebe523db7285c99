/*
 * Draws a fixed-size, clickable card that summarizes one investor: avatar, username, an optional
 * 12-month return with its caption, and a row of holding logos. UserVerticalBox owns the card
 * frame and the click, and hands the whole InvestorViewState back to the caller. The private
 * Content lays out the text block and logos inside that frame. The preview builds a sample state
 * and renders the card inside the design-system theme.
 */
package com.pelvonex.social.ui.topinvestors

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Avatar
import com.pelvonex.designsystem.profit.components.AvatarSize
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LogosRow
import com.pelvonex.designsystem.profit.components.LogosRowSize
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.localizations.R
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The nested columns use shrinking gaps (large, then medium, then small). This keeps the logos set
 * apart from the name block and keeps each return value tight against its caption.
 */
@Composable
private fun Content(
    investor: InvestorViewState,
    labelRes: Int
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            horizontalAlignment = Alignment.Start
        ) {
            // The username is held to one line with an ellipsis, so a long name cannot push the
            // rows below it out of the 136dp box.
            Text(
                text = investor.username,
                style = AppTheme.typography.title,
                color = AppTheme.tokens.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
                horizontalAlignment = Alignment.Start
            ) {
                // When return12m is null, both the value and its caption are skipped, so the
                // caption never shows without a number and this inner column renders nothing.
                investor.return12m?.let {
                    ValueText(ValueTextViewState(it), size = ValueTextSize.S)
                    Text(
                        text = lokaliseString(labelRes),
                        style = AppTheme.typography.caption,
                        color = AppTheme.tokens.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // The logos row is drawn whether or not a return is present.
        LogosRow(
            viewState = investor.logosRowViewState,
            size = LogosRowSize.M,
        )
    }
}

/**
 * The Card overload that takes onClick is marked experimental in Compose Material, which is why
 * the opt-in is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserVerticalBox(
    investor: InvestorViewState,
    onClick: (InvestorViewState) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int = R.string.return_period_label
) {
    // Because size comes after the caller's modifier in the chain, any size the caller sets
    // earlier constrains this 136dp square. Zero elevation with a border gives a flat, outlined
    // card.
    Card(
        onClick = { onClick(investor) },
        modifier = modifier
            .size(136.dp),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        border = BorderStroke(AppTheme.dimens.borderWidth, AppTheme.tokens.border),
        backgroundColor = AppTheme.tokens.surfaceColor,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            horizontalAlignment = Alignment.Start
        ) {
            Avatar(investor.avatarType, AvatarSize.M)
            Content(investor, labelRes)
        }
    }
}

/**
 * Previews the card with a filled-in return, so the optional value-and-caption branch is visible.
 */
@Preview(showBackground = true)
@Composable
fun UserVerticalBoxPreview() {
    val investor = InvestorViewState(
        investorId = 123L,
        username = "username",
        avatarType = AvatarType.AvatarUploaded("https://logos.example/ackb_be.png"),
        logosRowViewState = LogosRowViewState(
            listOf(
                "https://logos.example/de30.png",
                "https://logos.example/4brz_de.png",
                "https://logos.example/ackb_be.png",
            ),
            remainingCount = 7
        ),
        topHoldingsTickers = listOf("de30", "4brz_de", "ackb_be"),
        riskScore = RiskScore.Medium(score = 5),
        return12m = ReturnValue.Positive(value = "12.0"),
        isMyProfile = false,
        position = 1
    )

    AppThemePreview {
        // An empty click lambda is enough here, since the preview only renders.
        UserVerticalBox(
            investor,
            {},
            modifier = Modifier
        )
    }
}
