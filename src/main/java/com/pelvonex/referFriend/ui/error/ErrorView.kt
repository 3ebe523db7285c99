/*
 * Renders a centred error screen with an illustration, a title and a subtitle above a primary
 * action button, and optionally a second, ghost-styled button taken from a SubButton. The image
 * and texts sit in an inner scrollable column that takes only the height left after the buttons,
 * so long text scrolls instead of pushing the buttons off screen. The two previews render the same
 * localized content, one without and one with the secondary button.
 */
package com.pelvonex.referFriend.ui.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.R as DSR
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.lokaliseString

/**
 * The caller's modifier goes only on the outer column, so size and position set by the caller
 * apply to the whole screen while inner spacing stays fixed.
 */
@Composable
fun ErrorView(
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    action: String,
    subButton: SubButton? = null,
    modifier: Modifier = Modifier
) {
    // Centred vertical arrangement keeps the content and buttons grouped in the middle when they
    // are shorter than the available height.
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With weight and fill false, this column is no taller than its content but never takes
        // more than the space left after the buttons, which gives verticalScroll a bounded height
        // to scroll within.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // A null content description makes accessibility services treat the image as
            // decorative; the title and subtitle carry the message.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(240.dp)
                    .padding(bottom = AppTheme.dimens.medium)
            )
            // Bottom padding on the title separates it from the subtitle, and side padding indents
            // both texts from the button edges.
            Text(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.medium,
                    end = AppTheme.dimens.medium,
                    bottom = AppTheme.dimens.small
                ),
                text = title,
                style = AppTheme.typographyNew.title,
                textAlign = TextAlign.Center,
                color = AppTheme.tokens.textPrimary
            )
            Text(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.medium),
                text = subtitle,
                color = AppTheme.tokens.textSecondary,
                style = AppTheme.typographyNew.body,
                textAlign = TextAlign.Center
            )
        }
        // Placed outside the scrollable column, so the primary action stays visible however long
        // the subtitle is.
        ButtonNew(
            text = action,
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.large)
        )
        // When subButton is null nothing is drawn, so the layout ends with the primary button and
        // its bottom padding.
        if (subButton != null) {
            // Ghost style marks this as the lesser action under the primary one; it uses the same
            // size and padding so both buttons line up.
            ButtonNew(
                text = subButton.title,
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.XL,
                onClick = subButton.action,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.large)
            )
        }
    }
}

@Preview
@Composable
fun ErrorViewPreview() {
    ThemedContent {
        ErrorView(
            title = LocalizationsR.string.error_view_title.lokaliseString(),
            subtitle = LocalizationsR.string.error_view_subtitle.lokaliseString(),
            icon = DSR.drawable.error_illustration,
            onClick = {},
            action = LocalizationsR.string.error_view_action.lokaliseString()
        )
    }
}

/**
 * Same content as the first preview plus a SubButton, showing the two-button layout.
 */
@Preview
@Composable
fun ErrorViewWithSubButtonPreview() {
    ThemedContent {
        ErrorView(
            title = LocalizationsR.string.error_view_title.lokaliseString(),
            subtitle = LocalizationsR.string.error_view_subtitle.lokaliseString(),
            icon = DSR.drawable.error_illustration,
            onClick = {},
            action = LocalizationsR.string.error_view_action.lokaliseString(),
            subButton = SubButton(
                title = LocalizationsR.string.error_view_sub_action.lokaliseString(),
                action = {}
            )
        )
    }
}
