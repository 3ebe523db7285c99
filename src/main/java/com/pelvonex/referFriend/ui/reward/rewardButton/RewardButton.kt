/*
 * Renders an extra-large button that fills the width, using the title, style and click handler
 * from ButtonAttributes. It has content padding at the start, end and bottom but none at the top.
 * The two previews show it in the primary and secondary styles with empty click handlers.
 */
package com.pelvonex.referFriend.ui.reward.rewardButton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun RewardButton(
    buttonAttributes: ButtonAttributes,
    modifier: Modifier = Modifier
) {
    ButtonNew(
        text = buttonAttributes.title,
        style = buttonAttributes.style,
        size = ButtonNew.Size.XL,
        onClick = { buttonAttributes.onClick() },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.contentPadding
            )
    )
}

@Composable
private fun RewardButtonFirstPreview() = AppThemePreview {
    RewardButton(
        ButtonAttributes(
            lokaliseString(R.string.JE),
            ButtonNew.Style.PRIMARY
        ) {}
    )
}

@Composable
private fun RewardButtonSecondPreview() = AppThemePreview {
    RewardButton(
        ButtonAttributes(
            lokaliseString(R.string.KE),
            ButtonNew.Style.SECONDARY
        ) {}
    )
}
