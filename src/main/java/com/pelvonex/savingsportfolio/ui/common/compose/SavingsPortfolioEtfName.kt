/*
 * Renders a fund name block: a single-line, ellipsized title above an optional subtitle, stacked
 * in a column with end padding and themed spacing. The view state supplies the title, two optional
 * subtitle parts and a type that switches between primary and disabled text colors. The subtitle
 * is built as one annotated string, so the first part keeps its type-dependent color while the
 * second part takes the secondary color set on its Text. A preview shows three variants at a fixed
 * 250 dp width.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun SavingsPortfolioEtfName(
    viewState: SavingsPortfolioEtfNameViewState,
    modifier: Modifier = Modifier
) {
    // The spacedBy gap is only inserted between emitted children, so a title without a subtitle
    // gets no trailing space.
    Column(
        modifier = modifier.padding(
            end = AppTheme.dimens.contentPadding
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimens.elementSpacing
        ),
        horizontalAlignment = Alignment.Start
    ) {
        ElementsTop(
            text = viewState.text,
            type = viewState.type
        )
        ElementsBottom(
            subtitleFirstPart = viewState.subtitleFirstPart,
            type = viewState.type,
            subtitleSecondPart = viewState.subtitleSecondPart
        )
    }
}

@Composable
private fun ElementsTop(
    text: String,
    type: SavingsPortfolioEtfNameType
) {
    // fillMaxWidth makes the ellipsis cut at the column width, and the "EtfName" test tag lets UI
    // tests find the title.
    Text(
        text = text,
        style = AppTheme.typographyNew.title,
        color = getTextColor(type = type),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "EtfName")
    )
}

@Composable
private fun getTextColor(type: SavingsPortfolioEtfNameType): Color {
    val tn = AppTheme.tokensNew
    // The when is exhaustive over the enum, so adding a type constant forces a new branch here and
    // in getAccInfoTextColor.
    return when (type) {
        SavingsPortfolioEtfNameType.DEFAULT -> tn.text.primary
        SavingsPortfolioEtfNameType.DISABLED -> tn.text.disabled
    }
}

@Composable
private fun ElementsBottom(
    subtitleFirstPart: String?,
    type: SavingsPortfolioEtfNameType,
    subtitleSecondPart: String?
) {
    // The subtitle appears if at least one part has non-blank text. For example, "ACC EUR" with
    // null still shows, while null with "  " emits nothing.
    if ((subtitleFirstPart.isNullOrBlank()).not() || (subtitleSecondPart.isNullOrBlank()).not()) {
        val subtitle = buildSubtitle(
            subtitleFirstPart = subtitleFirstPart,
            subtitleSecondPart = subtitleSecondPart,
            type = type
        )
        // Int.MAX_VALUE puts no cap on lines, so the subtitle wraps to its full length.
        Text(
            text = subtitle,
            style = AppTheme.typographyNew.subtitle,
            color = AppTheme.tokensNew.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = Int.MAX_VALUE
        )
    }
}

@Composable
private fun buildSubtitle(
    subtitleFirstPart: String?,
    subtitleSecondPart: String?,
    type: SavingsPortfolioEtfNameType
): AnnotatedString {
    return buildAnnotatedString {
        subtitleFirstPart?.let { subtitle ->
            withStyle(
                style = SpanStyle(
                    color = getAccInfoTextColor(type = type)
                )
            ) {
                // separated from the second part by an en space
                append("$subtitle\u2002")
            }
        }
        // No span style is applied, so this part falls back to the secondary color given to the
        // subtitle Text.
        subtitleSecondPart?.let { subtitle ->
            append(subtitle)
        }
    }
}

@Composable
private fun getAccInfoTextColor(type: SavingsPortfolioEtfNameType): Color {
    val tn = AppTheme.tokensNew
    return when (type) {
        SavingsPortfolioEtfNameType.DEFAULT -> tn.text.primary
        SavingsPortfolioEtfNameType.DISABLED -> tn.text.disabled
    }
}

@Composable
@Preview
private fun SavingsPortfolioEtfNamePreview() {
    val type = SavingsPortfolioEtfNameType.DEFAULT
    val viewState = SavingsPortfolioEtfNameViewState(
        text = "iShares Core Global Aggregate Bond S&P 500 UCITS",
        type = type,
        subtitleFirstPart = "ACC EUR",
        subtitleSecondPart = "Invests in companies from Pacific region developed countries, excluding Japan"
    )
    AppThemePreview {
        Column(
            modifier = Modifier
                .width(
                    width = 250.dp
                ),
            verticalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimens.contentPadding
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The first variant has no subtitle, so only the title is shown.
            SavingsPortfolioEtfName(
                viewState = viewState.copy(
                    type = SavingsPortfolioEtfNameType.DEFAULT,
                    subtitleFirstPart = null,
                    subtitleSecondPart = null
                )
            )
            // The second variant is disabled with only the first subtitle part.
            SavingsPortfolioEtfName(
                viewState = viewState.copy(
                    type = SavingsPortfolioEtfNameType.DISABLED,
                    subtitleSecondPart = null
                )
            )
            // The third variant shows both subtitle parts, so the long second part wraps within
            // 250 dp.
            SavingsPortfolioEtfName(
                viewState = viewState
            )
        }
    }
}
