/*
 * Draws a square, round-cornered landing card with a text block at the top and an image pushed
 * into the bottom-end corner. A remembered flag is flipped by pointer enter and exit events and
 * picks between the normal and hovered background colours. The pressed colour goes only to the
 * ripple wrapper. Clicks call the optional action from the attributes, and both clicking and hover
 * tracking are tied to the attributes' enabled flag. A preview renders the card with sample grey
 * colours and default attributes.
 */
package com.pelvonex.customerEngagementCommon.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The height follows the width through fillMaxWidth then aspectRatio(1f), so a slot 160dp wide
 * gives a card 160dp square; whether the badge and trailing icon appear comes from attributes.
 */
@Composable
internal fun LandingButtonWithImage(
    title: String,
    description: String,
    iconRes: Int,
    buttonColors: LandingButtonColors,
    modifier: Modifier = Modifier,
    attributes: LandingButtonAttributes = LandingButtonAttributes(),
) {
    // Set true on pointer Enter and false on Exit, this flag tracks hover rather than presses; it
    // only chooses the hovered background and survives recomposition through remember.
    val isPressed = remember { mutableStateOf(false) }

    // The Box background uses only the normal and hovered colours; backgroundColorPressed is
    // passed to the wrapper alone.
    RippleWrapper(buttonColors.backgroundColorPressed) {
        // Clipping comes before background, so the fill is cut to the rounded corners of the
        // square.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
                .background(if (isPressed.value) buttonColors.backgroundColorHovered else buttonColors.backgroundColor)
                .pointerInput(attributes.isEnabled) {
                    // Switches the background colour while the pointer is over the button
                    if (attributes.isEnabled) {
                        // isEnabled is read when this block starts; being the key, a change to it
                        // restarts the block.
                        awaitPointerEventScope {
                            // The loop never exits by itself; it stops only when the pointerInput
                            // block is cancelled, which happens when isEnabled changes or the card
                            // leaves composition.
                            while (true) {
                                val event = awaitPointerEvent()
                                // Press, Move, Release and other event types fall through without
                                // effect, so pressing alone does not change the background.
                                when (event.type) {
                                    PointerEventType.Enter -> isPressed.value = true
                                    PointerEventType.Exit -> isPressed.value = false
                                }
                            }
                        }
                    }
                }
                .clickable(
                    enabled = attributes.isEnabled,
                    onClick = { attributes.action?.invoke() }
                ),
        ) {
            // Stacks the padded text block, a weighted spacer and the image row from top to
            // bottom.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Padding is set on start, top and end only; the bottom edge is left to the spacer
                // and the image row.
                Column(
                    modifier = Modifier.padding(
                        start = Theme.dimens.dimen16Dp,
                        top = Theme.dimens.dimen16Dp,
                        end = Theme.dimens.dimen16Dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) gives the title all width the trailing icon leaves, so a long
                        // title wraps instead of pushing the icon out.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = Theme.tokens.onSurfaceStrong.enabled,
                            style = Theme.typography.titleSmall,
                        )
                        // The trailing icon is decorative, with a null content description, and is
                        // drawn only when the attributes ask for it.
                        if (attributes.backIconVisibility) {
                            Icon(
                                painter = painterResource(R.drawable.ic_title_trailing),
                                contentDescription = null,
                                tint = Theme.tokens.onSurfaceStrong.enabled,
                            )
                        }
                    }

                    Text(
                        text = description,
                        color = Theme.tokens.onSurfaceMedium.enabled,
                        style = Theme.typography.bodyMedium,
                    )

                    // A null badgeLabel hides the badge; any other label shows an info-style badge
                    // spaced below the description.
                    if (attributes.badgeLabel != null) {
                        BadgeNew(
                            text = attributes.badgeLabel,
                            modifier = Modifier.padding(
                                top = Theme.dimens.dimen8Dp,
                            ),
                            style =  BadgeNew.Style.INFO,
                        )
                    }
                }

                // Takes all height the text block leaves, pushing the image row to the bottom of
                // the square.
                Spacer(Modifier.weight(1f))

                // fillMaxSize with End and Bottom places the image in the bottom-end corner with
                // no padding, so it meets the clipped edges.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom,
                    modifier = Modifier.fillMaxSize()
                ) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * attributes is left at its default, so the preview shows whatever enabled state, badge and icon
 * visibility LandingButtonAttributes() sets.
 */
@Preview
@Composable
private fun LandingButtonWithImagePreview() {
    AppThemePreview {
        LandingButtonWithImage(
            title = "Title",
            description = "Description",
            iconRes = android.R.drawable.ic_menu_gallery,
            buttonColors = LandingButtonColors(
                backgroundColor = Color.LightGray,
                backgroundColorHovered = Color.Gray,
                backgroundColorPressed = Color.DarkGray,
            ),
        )
    }
}
