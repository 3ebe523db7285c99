/*
 * Renders a clickable Compose card with a header row (a square icon tile and a title) above a row
 * of two or three labelled values of equal width. saveCell builds the bordered, rounded column. It
 * hands the header to drawCellIconWithTitle, which draws the tile through drawCellIcon, and hands
 * the values to drawBottomRow. The only state is the time of the last accepted click, which the
 * card uses to drop repeated taps.
 */
package com.pelvonex.save.ui.save.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.save.R
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Padding comes after background, so the tinted square keeps the full iconSize and only the image
 * shrinks inside it. The image has a null contentDescription, so it carries no spoken label.
 */
@Composable
private fun drawCellIcon(icon: Int) {
    Box(
        modifier = Modifier
            .size(AppTheme.dimens.iconSize)
            .background(
                AppTheme.tokensNew.background.secondary,
                RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
            .padding(AppTheme.dimens.padding),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier
                .fillMaxSize()
                .testTag("CellIconImage"),
            painter = painterResource(icon),
            contentDescription = null
        )
    }
}

@Composable
private fun drawCellIconWithTitle(title: String, icon: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.small
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tile and the title are centred vertically against each other and separated by the
        // small spacing.
        drawCellIcon(icon)
        InstrumentNameNew(title)
    }
}

@Composable
private fun drawBottomRow(
    left: ReturnValue,
    leftLabel: String,
    right: ReturnValue,
    rightLabel: String,
    middle: ReturnValue?, // nullable
    middleLabel: String?  // nullable
) {
    // Each value takes weight(1f), so two values split the width in halves and three split it in
    // thirds, with the right value aligned to the right edge.
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
    ) {
        // Left text (always shown)
        valueTextNew(
            text = left,
            size = ValueTextNew.Size.M,
            modifier = Modifier
                .weight(1f)
                .testTag("BottomLeftText"),
            label = TextData.Simple(leftLabel)
        )

        // Middle text (only if both values are not null)
        if (middle != null && middleLabel != null) {
            // If only one of middle or middleLabel is given, it is dropped silently and the row
            // falls back to two halves.
            valueTextNew(
                text = middle,
                size = ValueTextNew.Size.M,
                modifier = Modifier
                    .weight(1f)
                    .testTag("BottomMiddleText"),
                label = TextData.Simple(middleLabel)
            )
        }

        // Right text (always shown)
        valueTextNew(
            text = right,
            size = ValueTextNew.Size.M,
            modifier = Modifier
                .weight(1f)
                .testTag("BottomRightText"),
            align = ValueTextNew.Align.RIGHT,
            label = TextData.Simple(rightLabel)
        )
    }
}

/**
 * name is used only as the test tag prefix, so the default "Save" yields "SaveCellColumn".
 */
@Composable
fun saveCell(
    title: String,
    icon: Int,
    left: ReturnValue,
    leftLabel: String,
    right: ReturnValue,
    rightLabel: String,
    onClick: () -> Unit,
    middle: ReturnValue? = null, // optional
    middleLabel: String? = null, // optional
    name: String = "Save"
) {
    // Clicks within 400 ms of the previous one are ignored
    var lastClickTime by remember { mutableStateOf(0L) }
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // Modifier order matters here: clip comes before clickable, so the click ripple stays inside
    // the rounded shape. Padding comes after clickable, so the padded area also responds to taps.
    Column(
        modifier = Modifier
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = shape
            )
            .background(AppTheme.tokensNew.background.primary, shape)
            .clip(shape)
            .clickable {
                // Because lastClickTime starts at 0 and the current wall-clock time is far above
                // 400, the first tap always passes.
                val now = System.currentTimeMillis()
                // Rejected taps leave lastClickTime unchanged, so the window counts from the last
                // accepted click. For example, after an accepted click at 10 000 ms, a tap at 10
                // 350 is ignored and a tap at 10 400 passes. The state is remembered without keys,
                // so it survives recomposition but resets when the cell leaves composition.
                if (now - lastClickTime < 400) return@clickable
                lastClickTime = now
                onClick()
            }
            .padding(AppTheme.dimens.spacing)
            .testTag("${name}CellColumn"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
    ) {
        drawCellIconWithTitle(title, icon)
        drawBottomRow(
            left = left,
            leftLabel = leftLabel,
            right = right,
            rightLabel = rightLabel,
            middle = middle,
            middleLabel = middleLabel
        )
    }
}

/**
 * Renders the card in both light and dark themes with all three values present and a no-op click
 * handler.
 */
@PreviewLightDark
@Composable
private fun drawSaveCellPreview() {
    AppThemePreview {
        saveCell(
            title = "VWCE",
            icon = R.drawable.saveDrawable,
            left = ReturnValue.Default("100 000.18 PLN"),
            leftLabel = "Value",
            right = ReturnValue.Positive("13.14%"),
            rightLabel = "Return",
            middle = ReturnValue.Positive("13.14 calm reserve"),
            middleLabel = "Density",
            onClick = {},
        )
    }
}
