/*
 * Renders an inline error banner: a rounded, themed container row holding a warning icon beside
 * decorated description text. The caller supplies the message and decides what reloading means.
 * Taps on the text are forwarded to onReloadClick, so the text itself acts as the retry control. A
 * preview shows the banner inside the preview theme.
 */
package com.pelvonex.statusBar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun ErrorView(
    description: TextData,
    onReloadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The body style is read once here and passed to the text below.
    val textStyle = AppTheme.typographyNew.body
    // The background comes before padding in the modifier chain, so the rounded fill also covers
    // the padded area; reversing the order would leave the padding outside the shape.
    Row(
        modifier = modifier
            .background(
            shape = RoundedCornerShape(AppTheme.dimens.radius),
            color = AppTheme.tokensNew.containerBackground
        )
            .padding(
            PaddingValues(
                horizontal = AppTheme.dimens.gap,
                vertical = AppTheme.dimens.padding
            )
        ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this inner row all the width the outer row has left over. Its own
        // vertical padding adds to the outer padding, so the content sits further from the top and
        // bottom edges.
        Row(
            modifier = Modifier
                    .weight(1f)
                    .padding(vertical = AppTheme.dimens.padding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.smallGap),
        verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning icon uses its own token colour, which is separate from the text style.
            IconNew(
                icon = ProfitIcons.Warning.icon,
                size = IconNew.Size.M,
                color = AppTheme.tokensNew.warningIcon,
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // defaultMinSize stops a short message from collapsing below minWidth. Both the
                // empty-click and the tag-click callbacks call onReloadClick, so either kind of
                // tap on the text triggers a reload.
                TextDecorated(
                    text = description,
                    style = textStyle,
                    modifier = Modifier
                        .defaultMinSize(minWidth = AppTheme.dimens.minWidth)
                        .wrapContentHeight(),
                    onEmptyClick = { onReloadClick() },
                    onTagClick = { onReloadClick() },
                )
            }
        }
    }
}

@Preview
@Composable
private fun ErrorViewPreview() {
    AppThemePreview {
        // The preview uses plain text and a no-op reload action.
        ErrorView(
            description = TextData.Simple("Please try again"),
            onReloadClick = {},
        )
    }
}
