/*
 * Draws a referral reward card with Jetpack Compose: a 4:3 image, an optional localized badge, a
 * title, and a rounded inner panel showing two value/label pairs side by side. MainViewRewardCard
 * takes strings that are already formatted and passes the two counters to RewardDetailsCard, which
 * places two RewardDetailsColumnText cells around a thin separator. Whether a badge value is given
 * also decides the title's top spacing. Two previews render the card with a badge and without one.
 */
package com.pelvonex.referFriend.ui.mainView

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue

/**
 * All text arguments are shown as given, with no formatting here; a null badgeValue removes the
 * badge and moves the title up to the card's large top spacing.
 */
@Composable
fun MainViewRewardCard(
    title: String,
    badgeValue: String?,
    invitesCounter: String,
    rewardsSize: String,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clip, so the horizontal margin sits outside the rounded card, and the
    // clip also rounds the corners of the image drawn inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingMedium)
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(
                color = AppTheme.tokensNew.surface.card,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The image is the first child, so it sits flush against the card's clipped top edge
            // with no padding.
            Image(
                image = ProfitImageType.Res(imageRes),
                ratio = Image.Ratio.RATIO_4_3,
            )
            // The badge text comes from a localized template filled with badgeValue, so the caller
            // passes only the variable part.
            if (badgeValue != null) {
                BadgeNew(
                    text = lokaliseStringWithValue(R.string.refer_friend_badge, badgeValue),
                    style = BadgeNew.Style.INFO,
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spacingLarge,
                        top = AppTheme.dimens.spacingLarge,
                    ),
                )
            }
            // The top padding is small under a badge and large with no badge, so the gap to
            // whatever sits above the title keeps the right size in both cases.
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.spacingLarge,
                    top = if (badgeValue != null) AppTheme.dimens.spacingSmall else AppTheme.dimens.spacingLarge,
                    end = AppTheme.dimens.spacingLarge,
                ),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title,
            )
            // The inner panel carries the card's only bottom padding, which sets the space between
            // the panel and the card's lower edge.
            RewardDetailsCard(
                invitesCounter = invitesCounter,
                rewardsSize = rewardsSize,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.spacingLarge,
                    top = AppTheme.dimens.spacingMedium,
                    end = AppTheme.dimens.spacingLarge,
                    bottom = AppTheme.dimens.spacingLarge,
                ),
            )
        }
    }
}

/**
 * Shows the layout with a badge, which puts the small top spacing on the title.
 */
@Preview
@Composable
private fun MainViewRewardCardEnabledPreview() {
    AppThemePreview {
        MainViewRewardCard(
            title = "Title",
            badgeValue = "Badge",
            invitesCounter = "Invites",
            rewardsSize = "Rewards",
            imageRes = R.drawable.cat,
        )
    }
}

/**
 * Shows the layout with a null badge, which puts the large top spacing on the title.
 */
@Preview
@Composable
private fun MainViewRewardCardDisabledPreview() {
    AppThemePreview {
        MainViewRewardCard(
            title = "Title",
            badgeValue = null,
            invitesCounter = "Invites",
            rewardsSize = "Rewards",
            imageRes = R.drawable.cat,
        )
    }
}

/**
 * Builds a neutral-coloured rounded panel that lays out the invites and rewards values as two
 * equal columns, each with its own localized label.
 */
@Composable
private fun RewardDetailsCard(
    invitesCounter: String,
    rewardsSize: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(
                color = AppTheme.tokensNew.backgroundColors.neutral,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
            ),
    ) {
        // Intrinsic minimum height makes the row as tall as its tallest column, so fillMaxHeight
        // in the separator and fillMaxSize in the cells resolve to that height and do not stretch
        // without limit.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
        ) {
            // A weight of 1f on both cells splits the width left over after the 1 dp separator
            // evenly between them.
            RewardDetailsColumnText(
                value = invitesCounter,
                label = lokaliseString(R.string.refer_friend_invites),
                modifier = Modifier.weight(1f),
            )
            // Vertical padding shortens the line so it stops a medium spacing short of the panel's
            // top and bottom edges.
            Separator(
                type = SeparatorType.Light,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .padding(vertical = AppTheme.dimens.spacingMedium)
            )
            RewardDetailsColumnText(
                value = rewardsSize,
                label = lokaliseString(R.string.refer_friend_rewards),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Stacks a primary-coloured value above a secondary caption label, both centred.
 */
@Composable
private fun RewardDetailsColumnText(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize takes the row's intrinsic height, so a shorter cell is centred vertically
    // against a taller neighbour.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = AppTheme.dimens.spacingMedium,
                vertical = AppTheme.dimens.spacingMedium,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = value,
            color = AppTheme.tokensNew.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typographyNew.body,
        )
        Text(
            text = label,
            color = AppTheme.tokensNew.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typographyNew.caption,
        )
    }
}
