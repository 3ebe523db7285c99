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
import com.pelvonex.customerEngagementCommon.components.badge.landingBadge
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun LandingButton(
    title: String,
    @DrawableRes iconRes: Int,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    badge: BadgeAttributes? = null,
) {
    // The padding comes before clip and border, so it spaces the card from its surroundings rather
    // than its content. There is no bottom padding, so stacked buttons are separated only by each
    // one's top padding. The clip comes before clickable so the press ripple stays inside the
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = Theme.dimens.paddingDefault,
                top = Theme.dimens.paddingDefault,
                end = Theme.dimens.paddingDefault
            )
            .clip(RoundedCornerShape(Theme.dimens.cornerRadius))
            .border(
                width = Theme.dimens.borderWidth,
                color = Theme.tokens.border.primary,
                shape = RoundedCornerShape(Theme.dimens.cornerRadius)
            )
            .clickable(onClick = action),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = Theme.dimens.paddingDefault, vertical = Theme.dimens.paddingDefault
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // title text to describe the button.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = Theme.tokens.icon.primary
            )

            // Weight 1f gives the text column all remaining width. The badge and chevron stay
            // pinned at the end, and long text wraps instead of pushing them out.
            Column(
                modifier = Modifier
                    .padding(start = Theme.dimens.paddingDefault)
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.spacedBy(
                    Theme.dimens.itemSpacing
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = Theme.tokens.text.primary,
                    style = Theme.typography.title
                )

                // A null or empty description adds no second child, so spacedBy inserts no gap
                // under the title.
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        color = Theme.tokens.text.secondary,
                        style = Theme.typography.body
                    )
                }
            }

            // With no badge, nothing is drawn in this slot.
            badge?.landingBadge(
                modifier = Modifier
                    .padding(top = Theme.dimens.badgeVerticalPadding, end = Theme.dimens.badgeHorizontalPadding)
                    .align(Alignment.Top)
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = Theme.tokens.icon.primary
            )
        }
    }
}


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
