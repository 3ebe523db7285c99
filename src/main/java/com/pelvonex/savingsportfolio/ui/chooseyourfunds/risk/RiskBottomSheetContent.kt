/*
 * Draws a bottom sheet with a title, two body paragraphs, a numbered seven-segment colour scale
 * with a caption at each end, a closing paragraph and a full-width button. All text comes from
 * localized string resources, and all colours, sizes and spacing come from AppTheme. The only
 * input is onOkClick, which goes unchanged to the button, so the caller decides what a tap does.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R

@Composable
internal fun RiskBottomSheetContent(
    onOkClick: () -> Unit
) {
    // The outer column carries only bottom padding, while the side and top padding sit on the
    // inner column, so the button is not inset by screenPadding at the sides.
    Column(
        modifier = Modifier.padding(bottom = AppTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Left-aligns the paragraphs and the scale and separates each with contentSpacing, unlike
        // the outer column, which centres its children.
        Column(
            modifier = Modifier.padding(
                start = AppTheme.dimens.screenPadding,
                top = AppTheme.dimens.contentTopPadding,
                end = AppTheme.dimens.screenPadding
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = lokaliseString(R.string.y4),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.title,
            )

            Text(
                text = lokaliseString(R.string.s4),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.body,
            )
            Text(
                text = lokaliseString(R.string.w4),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.body,
            )

            Track()

            // Unlike the other texts, no colour is passed here.
            TextDecorated(
                text = TextData.Simple(lokaliseString(R.string.x4)),
                style = AppTheme.typography.body,
            )
        }

        // The button is spaced from the padded block by sectionSpacing, and fillMaxWidth spans the
        // whole outer column.
        ButtonNew(
            text = lokaliseString(R.string.v4),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = onOkClick,
            modifier = Modifier
                .padding(top = AppTheme.dimens.sectionSpacing)
                .fillMaxWidth()
        )
    }
}

/**
 * Wraps the sheet in AppThemePreview because the content reads AppTheme, and passes a no-op
 * callback.
 */
@Preview
@Composable
private fun RiskBottomSheetContentPreview() =
    AppThemePreview {
        RiskBottomSheetContent(
            onOkClick = {}
        )
    }

/**
 * Builds a row of seven bars, each with its number underneath, and then a row with one caption at
 * each end.
 */
@Composable
private fun Track() {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            (1..7).forEach {
                // weight(1f) on each segment splits the row width evenly among the seven, and the
                // segment number it (1 to 7) sets the colour, corner shape and label.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        AppTheme.dimens.labelSpacing,
                        Alignment.CenterVertically
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Clipping comes before background so the colour is painted only inside the
                    // shape: segment 1 gets rounded start corners, segment 7 rounded end corners,
                    // and segments 2 to 6 stay square.
                    Box(
                        modifier = Modifier
                            .clip(getRoundedCornerShape(it))
                            .height(AppTheme.dimens.pix8)
                            .fillMaxWidth()
                            .background(it.toTrackColor())
                    )

                    Text(
                        text = it.toString(),
                        color = AppTheme.tokensNew.text.primary,
                        style = AppTheme.typography.caption,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // SpaceBetween pushes the two captions to opposite edges, toward segment 1 and segment 7.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = lokaliseString(R.string.u4),
                style = AppTheme.typography.body,
                color = AppTheme.tokensNew.text.primary,
            )
            Text(
                text = lokaliseString(R.string.t4),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.body,
            )
        }
    }
}

/**
 * The conditions are checked in order, so 1 and 2 give textPositive, 6 and 7 give textNegative,
 * and 3 to 5 fall through to textWarning; values outside 1..7 still map, with 0 or less giving
 * positive and 8 or more giving negative.
 */
@Composable
private fun Int.toTrackColor(): Color = when {
    this <= 2 -> AppTheme.tokens.textPositive
    this > 5 -> AppTheme.tokens.textNegative
    else -> AppTheme.tokens.textWarning
}

/**
 * For example, 1.toCornerRadius(1) is cornerRadius, while 4.toCornerRadius(1) is 0.dp.
 */
@Composable
private fun Int.toCornerRadius(target: Int) =
    if (this == target) {
        AppTheme.dimens.cornerRadius
    } else {
        0.dp
    }

/**
 * Start corners are rounded only for index 1 and end corners only for index 7, so the bars form
 * one rounded strip with square inner joins, and any other index has all four corners at 0.dp.
 */
@Composable
private fun getRoundedCornerShape(index: Int): RoundedCornerShape {
    val topStart = index.toCornerRadius(1)
    val topEnd = index.toCornerRadius(7)
    val bottomEnd = index.toCornerRadius(7)
    val bottomStart = index.toCornerRadius(1)

    return RoundedCornerShape(
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart
    )
}
