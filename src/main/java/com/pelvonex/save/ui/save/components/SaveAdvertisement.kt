/*
 * Draws a promotional card for the save screen: a rounded box at least 116 dp tall holding a title
 * and subtitle column beside a fixed-size image, plus a trailing arrow when the card is clickable.
 * SaveAdvertisement builds the box, gets its color from getBackground and its text column from
 * Texts. The image uses a custom layout, so it takes width in the row but adds no height. Most
 * test tags start with testTagPrefix, but the two text tags are fixed strings.
 */
package com.pelvonex.save.ui.save.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun SaveAdvertisement(
    title: String,
    subtitle: String,
    @DrawableRes imageRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    testTagPrefix: String = "Save",
) {
    // Remembered across recompositions and passed with indication = null, so presses show no
    // ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Timestamp of the last accepted click, read and written by the click lambda below; it starts
    // at zero, so the first click passes the 400 ms check.
    var lastClickTime = 0L
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 116.dp)
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(getBackground(clickable))
            .then(
                if (clickable) {
                    // Example of the debounce: a click at t=1000 runs onClick, one at t=1300 is
                    // dropped (300 < 400), one at t=1450 runs (450 ≥ 400). A dropped click does
                    // not move lastClickTime.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            // Ignore clicks arriving within 400 ms of the previous one
                            val now = System.currentTimeMillis()
                            if (now - lastClickTime >= 400) {
                                lastClickTime = now
                                onClick()
                            }
                        },
                    )
                } else {
                    // A non-clickable card adds nothing to the chain, so it gets no click handling
                    // and no semantics for a click.
                    Modifier
                },
            )
            .testTag("${testTagPrefix}ProductBox"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.medium,
                    top = AppTheme.dimens.medium,
                ),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1F) gives the text whatever row width is left after the image box, so
                // long titles wrap instead of pushing the image out.
                Texts(
                    title = title,
                    subtitle = subtitle,
                    modifier = Modifier
                        .weight(1F)
                        .padding(bottom = AppTheme.dimens.medium),
                )

                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(id = imageRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                top = AppTheme.dimens.small,
                                end = AppTheme.dimens.small,
                            )
                            // Fixed 112 dp image that takes its width but no height in the layout
                            .layout { measurable, _ ->
                                val size = 112.dp
                                // The image is measured at exactly 112 dp in pixels, whatever
                                // constraints the row passes in.
                                val placeable = measurable.measure(
                                    Constraints.fixed(size.toPx().toInt(), size.toPx().toInt()),
                                )
                                // Reporting a height of 0 lets the image spill below its slot; the
                                // card's height then comes from the texts, their bottom padding
                                // and the 116 dp minimum.
                                layout(size.toPx().roundToInt(), 0) { placeable.place(0, 0) }
                            }
                            .testTag("${testTagPrefix}ProductImage"),
                    )

                    if (clickable) {
                        // The arrow sits at the top end of the image box, drawn over the image,
                        // and is omitted entirely for non-clickable cards.
                        IconNew(
                            icon = ProfitIcons.Next.icon,
                            size = IconNew.Size.M,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(end = AppTheme.dimens.medium)
                                .testTag("${testTagPrefix}ProductIcon"),
                        )
                    }
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun SaveAdvertisementPreview() {
    // Renders the card in the app theme with placeholder text and a platform gallery drawable;
    // @PreviewLightDark shows it in both light and dark modes.
    AppThemePreview {
        SaveAdvertisement(
            title = "TTTTTTTTTTTTTTTTTTTTTT",
            subtitle = "SSSSSSSSSSSSSSSSSS",
            imageRes = android.R.drawable.ic_menu_gallery,
            onClick = { },
        )
    }
}

@Composable
private fun getBackground(clickable: Boolean): Color {
    // Clickable cards use the secondary surface color and others the card surface, so the two
    // states are visually distinct.
    return if (clickable) {
        AppTheme.tokensNew.surface.secondary
    } else {
        AppTheme.tokensNew.surface.card
    }
}

@Composable
private fun Texts(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // Stacks the title above the subtitle with small spacing; the caller's modifier carries the
    // weight and bottom padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // Tagged "TitleText" without the prefix, so with several cards on one screen tests see
        // duplicate tags.
        Text(
            text = title,
            modifier = Modifier.testTag("TitleText"),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typography.title,
        )

        Text(
            text = subtitle,
            modifier = Modifier.testTag("SubtitleText"),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typography.subtitle,
        )
    }
}
