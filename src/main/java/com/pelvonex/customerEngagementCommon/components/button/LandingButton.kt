/*
 * Draws a full-width, tappable card for a landing screen: a leading icon, a title with an optional
 * second line, an optional badge and a trailing chevron. All spacing, colours and text styles come
 * from the shared Theme. The caller's click handler is attached to the whole card, and two
 * previews show the card with and without the second line.
 */
package com.pelvonex.customerEngagementCommon.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.customerEngagementCommon.components.badge.BadgeAttributes
import com.pelvonex.customerEngagementCommon.components.badge.LandingBadge
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The caller's modifier is applied before the fixed padding, border and click handling. A null
 * badge or a null or empty description simply leaves that element out.
 */
@Composable
internal fun LandingButton(
    title: String,
    @DrawableRes iconRes: Int,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    badge: BadgeAttributes? = null,
) {
    // Padding comes before clip and border, so the 16dp gap lies outside the outline. With no
    // bottom padding, consecutive buttons are separated only by each one's top padding. The clip
    // uses the same 8dp radius as the border and comes before clickable, so the press ripple stays
    // inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = Theme.dimens.dimen16Dp,
                top = Theme.dimens.dimen16Dp,
                end = Theme.dimens.dimen16Dp
            )
            .clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
            .border(
                width = Theme.dimens.dimen1Dp,
                color = Theme.tokens.borderActiveStrong.enabled,
                shape = RoundedCornerShape(Theme.dimens.dimen8Dp)
            )
            .clickable(onClick = action),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = Theme.dimens.dimen16Dp, vertical = Theme.dimens.dimen16Dp
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons pass a null content description, so accessibility services skip them and
            // read only the texts.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = Theme.tokens.onSurfaceStrong.enabled
            )

            // Weight 1f gives the text column all the width the icons and badge leave over. A long
            // title then wraps instead of pushing the chevron off the row.
            Column(
                modifier = Modifier
                    .padding(start = Theme.dimens.dimen16Dp)
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.spacedBy(
                    Theme.dimens.dimen4Dp
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = Theme.tokens.onSurfaceStrong.enabled,
                    style = Theme.typography.titleSmall
                )

                // isNullOrEmpty also smart-casts description to a non-null String for Text. An
                // empty string hides the line just as null does.
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        color = Theme.tokens.onSurfaceMedium.enabled,
                        style = Theme.typography.bodyMedium
                    )
                }
            }

            // The badge is aligned to the top of the row rather than centred. It sits 4dp down,
            // with 8dp before the chevron.
            badge?.let {
                LandingBadge(
                    badgeAttributes = it,
                    modifier = Modifier
                        .padding(top = Theme.dimens.dimen4Dp, end = Theme.dimens.dimen8Dp)
                        .align(Alignment.Top)
                )
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = Theme.tokens.onSurfaceStrong.enabled
            )
        }
    }
}


/**
 * Passes the chevron drawable as the leading icon and a no-op action, so the preview needs no
 * other resources.
 */
@Preview(name = "Landing button - with description")
@Composable
private fun LandingButtonWithDescrptionPreview() {
    AppThemePreview {
        LandingButton(
            title = "Title",
            iconRes = com.pelvonex.designsystem.profit.R.drawable.ic_chevron_right,
            action = {},
            description = "Description"
        )
    }
}

/**
 * Leaving description out exercises the branch where only the title is drawn.
 */
@Preview(name = "Landing button - without description")
@Composable
private fun LandingButtonWithoutDescriptionPreview() {
    AppThemePreview {
        LandingButton(
            title = "Title",
            iconRes = com.pelvonex.designsystem.profit.R.drawable.ic_chevron_right,
            action = {},
        )
    }
}
