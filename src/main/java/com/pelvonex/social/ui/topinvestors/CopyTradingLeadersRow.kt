/*
 * Renders one list row for an investor, either as a full entry or as a reduced search-result style
 * entry with only an avatar and a name. CopyTradingLeadersRow picks the layout from the
 * InvestorDataType variant and passes on that variant's state and optional click callback. The
 * full layout splits the row into Left (avatar, name and instrument logos) and Right (risk scale
 * and return). Logos and the "+N" count go through SmartRow, which drops whatever no longer fits
 * on one line. When a callback is present, it is invoked with the same state object the row was
 * drawn from.
 */
package com.pelvonex.social.ui.topinvestors

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.toPx
import com.pelvonex.designsystem.profit.components.Avatar
import com.pelvonex.designsystem.profit.components.AvatarSize
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.components.RiskScale
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.InstrumentLogo
import com.pelvonex.designsystem.profit.components.InstrumentLogoSize
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.social.common.investor.InvestorResultViewState
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.xui.compose.AppThemePreview

import java.math.BigDecimal

/**
 * A composable that displays a row representing a copy trading leader or investor.
 *
 * This component handles two states: a full investor view (avatar, name, instrument logos, risk score and return)
 * and an investor result view that shows only the avatar and name.
 *
 * @param investorDataType the data to be displayed, either [InvestorDataType.Investor] or [InvestorDataType.InvestorResult]
 * @param modifier the [Modifier] to be applied to this layout
 */
@Composable
fun CopyTradingLeadersRow(
    investorDataType: InvestorDataType,
    modifier: Modifier = Modifier,
) {
    // Each branch gives its layout a callback typed to that branch's own state, so a click hands
    // back the exact investor object that was rendered.
    when (investorDataType) {
        is InvestorDataType.Investor -> InvestorLayout(
            state = investorDataType.investor,
            onClick = investorDataType.onClick,
            modifier = modifier,
        )

        is InvestorDataType.InvestorResult -> InvestorResultLayout(
            state = investorDataType.investor,
            onClick = investorDataType.onClick,
            modifier = modifier,
        )
    }
}

/**
 * Renders the full Investor branch with a no-op callback, so the row is clickable; a
 * remainingCount of 999 exercises the "+N" label after the logos.
 */
@Preview
@Composable
fun CopyTradingRowPreview() {
    val avatarType = AvatarType.AvatarUploaded("https://logos.example/ackb_be.png")
    val logosRowViewState = LogosRowViewState(
        data = listOf("https://logos.example/de30.png", "https://logos.example/4brz_de.png", "https://logos.example/ackb_be.png"),
        remainingCount = 999
    )
    val investor = InvestorViewState(
        123L,
        "username",
        avatarType,
        logosRowViewState,
        listOf("de30", "4brz_de", "ackb_be"),
        RiskScore.Medium(score = 5),
        ReturnValue.Positive("12%"),
        false,
        1,
    )
    AppThemePreview {
        CopyTradingLeadersRow(
            investorDataType = InvestorDataType.Investor(
                investor = investor,
                onClick = {},
            ),
            modifier = Modifier,
        )
    }
}

@Composable
private fun InvestorLayout(
    state: InvestorViewState,
    onClick: ((InvestorViewState) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Because clickable is chained before padding, the click target includes the spacingL padding
    // and not just the content.
    Row(
        modifier = modifier
            .conditionalNotNull(onClick) {
                // Here it is the non-null callback handed in by conditionalNotNull; when onClick
                // is null, the row gets no click handling at all.
                clickable { it(state) }
            }
            .padding(AppTheme.dimens.spacingL),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left and Right both use weight(1f), so they split the width left after the spacingXl gap
        // into equal halves, and a long name is ellipsized within its half.
        Left(
            name = state.username,
            avatarType = state.avatarType,
            state = state.logosRowViewState,
            modifier = Modifier.weight(1f),
        )
        Right(
            riskScore = state.riskScore,
            returnValue = state.return12m,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun InvestorResultLayout(
    state: InvestorResultViewState,
    onClick: ((InvestorResultViewState) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .conditionalNotNull(onClick) {
                clickable { it(state) }
            }
            .padding(AppTheme.dimens.spacingL)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No logos state is passed, so Left skips the logos row and shows only the avatar and the
        // name.
        Left(
            name = state.username,
            avatarType = state.avatarType,
        )
    }
}

@Composable
private fun Left(
    name: String,
    avatarType: AvatarType,
    modifier: Modifier = Modifier,
    state: LogosRowViewState? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            size = AvatarSize.M,
            type = avatarType,
        )
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                style = AppTheme.typography.body,
                color = AppTheme.tokens.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // LogosRow is only composed when a logos state is given, which keeps the name
            // vertically centred next to the avatar in the result layout.
            state?.let {
                LogosRow(state = it)
            }
        }
    }
}

@Composable
private fun LogosRow(state: LogosRowViewState) {
    val size = InstrumentLogoSize.M
    SmartRow {
        // The placeholder is matched to the logo by position; getOrNull yields null when there are
        // fewer placeholders than logos.
        state.data.forEachIndexed { index, it ->
            InstrumentLogo(
                image = it.unwrapUrlString(),
                size = size,
                placeholder = state.placeholders.getOrNull(index),
            )
        }
        // A count of zero or below shows no label; 999 becomes "+999", formatted with zero decimal
        // places. The label is a SmartRow child too, so it is dropped if the logos already use up
        // the width.
        state.remainingCount.takeIf { it > 0 }?.let {
            Text(
                text = "+" + BigDecimal.valueOf(it.toLong()).formatWithPrecision(0),
                modifier = Modifier.padding(AppTheme.dimens.spacingXxs),
                color = AppTheme.tokens.textSecondary,
                style = AppTheme.typography.caption,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun Right(
    riskScore: RiskScore?,
    returnValue: ReturnValue?,
    modifier: Modifier = Modifier,
) {
    // RiskScale keeps its natural size and ValueText takes the remaining width with End alignment,
    // which pushes the return to the right edge; either part is omitted when its value is null.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
    ) {
        riskScore?.let {
            RiskScale(
                riskScore = it,
                modifier = Modifier.wrapContentSize(),
            )
        }
        returnValue?.let {
            ValueText(
                viewState = ValueTextViewState(
                    value = it,
                ),
                modifier = Modifier.weight(1f),
                horizontal = Alignment.End,
                size = ValueTextSize.M,
            )
        }
    }
}

/**
 * Places its children in a single, vertically centered row; the first child that no longer
 * fits into the maximum width and all children after it are not placed.
 */
@Composable
private fun SmartRow(
    content: @Composable () -> Unit,
) {
    // The spacing is converted to pixels and truncated to a whole number, because placement uses
    // integer offsets.
    val spacing = AppTheme.dimens.spacingXs.toPx(LocalDensity).toInt()
    Layout(
        content = content,
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        var currentX = 0
        // The height is taken from all measured children, including those that end up unplaced,
        // and is 0 when there are no children.
        val rowHeight = placeables.maxOfOrNull { it.height } ?: 0
        var overflow = false
        // The layout always claims the full maxWidth, whatever width the placed children actually
        // use.
        layout(constraints.maxWidth, rowHeight) {
            for (placeable in placeables) {
                // Placement stops at the first child that does not fit, so a later, narrower child
                // is never placed after a gap.
                if (overflow) break
                // Example: with maxWidth 100, spacing 4 and widths 40, 40, 40, the first child
                // goes at x 0 and the second at x 44, leaving currentX at 88. The third would end
                // at 128, so the row overflows and stops.
                if (currentX + placeable.width <= constraints.maxWidth) {
                    // Each placed child is centred vertically within the tallest child's height.
                    placeable.placeRelative(x = currentX, y = (rowHeight - placeable.height) / 2)
                    currentX += placeable.width + spacing
                } else {
                    overflow = true
                }
            }
        }
    }
}
