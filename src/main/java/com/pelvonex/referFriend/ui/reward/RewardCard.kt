/*
 * Builds a rounded card that stacks the RewardBox illustration above a centred title and
 * description. RewardCard owns the outer padding, clipping and card colour, and passes the picture
 * URL straight to RewardBox. RewardDetailsCard only lays out text, so it takes no modifier and
 * always fills the card's width.
 */
package com.pelvonex.referFriend.ui.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.referFriend.R
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun RewardCard(
    title: String,
    description: String,
    pictureUrl: String?,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clip, so the horizontal gap stays outside the rounded card. Clip keeps
    // the RewardBox image inside the corners. The shaped background paints the card colour only
    // within them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingM)
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(
                AppTheme.tokensNew.surface.card,
                RoundedCornerShape(AppTheme.dimens.cornerRadius),
            ),
    ) {
        Column {
            RewardBox(
                pictureUrl = pictureUrl,
            )

            RewardDetailsCard(
                title = title,
                description = description,
            )
        }
    }
}

@Composable
private fun RewardCardPreview() {
    AppThemePreview {
        // Unlike RewardBoxPreview, this passes a URL from resources, so it takes the Glide branch
        // whenever that string is non-blank.
        RewardCard(
            title = stringResource(R.string.refer_friend_success_title),
            description = stringResource(R.string.refer_friend_success_description),
            pictureUrl = stringResource(R.string.refer_friend_placeholder_img_url),
        )
    }
}

@Composable
private fun RewardDetailsCard(
    title: String,
    description: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.spacingL,
                vertical = AppTheme.dimens.spacingL,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.title,
            textAlign = TextAlign.Center,
        )

        // The description is wrapped as TextData.Tagged before going to TextDecorated. activeColor
        // is set to the same primary colour the title uses.
        TextDecorated(
            text = TextData.Tagged(description),
            style = AppTheme.typographyNew.body,
            align = TextAlign.Center,
            activeColor = AppTheme.tokensNew.text.primary,
        )
    }
}
