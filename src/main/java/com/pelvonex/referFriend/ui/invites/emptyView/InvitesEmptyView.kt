/*
 * Renders a centered empty-state column for the invites screen. It shows an image, a title and a
 * description, plus a primary button when button attributes are given. AppTheme supplies the
 * padding, colors and typography, so callers pass only content and an optional modifier. Two
 * previews show the layout with and without the button.
 */
package com.pelvonex.referFriend.ui.invites.emptyView

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R as Localization
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The caller's modifier comes before fillMaxWidth, so the column always fills the available width.
 * Leaving attributes null drops the button entirely.
 */
@Composable
fun InvitesEmptyView(
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    attributes: ButtonAttributes? = null,
){
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative: a null contentDescription means accessibility services skip it.
        Image(painter = painterResource(imageRes), contentDescription = null)
        // The title gets extra bottom padding to separate it from the description that follows.
        Text(
            text = title,
            modifier = Modifier.padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.titleBottomPadding
            ),
            color = AppTheme.tokensNew.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding),
            color = AppTheme.tokensNew.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        // The button is composed only when attributes is non-null. Its label and onClick come
        // straight from that object, and top padding spaces it from the description.
        attributes?.let {
            ButtonNew(
                text = it.title,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = it.action,
                modifier = Modifier.padding(top = AppTheme.dimens.contentPadding),
            )
        }
    }
}

@Preview
@Composable
private fun InvitesEmptyViewPreview() {
    AppThemePreview {
           // The empty trailing lambda is the button action, so the button does nothing in this
           // preview.
           InvitesEmptyView(
               title = lokaliseString(Localization.string.invites_empty_title),
               description = lokaliseString(Localization.string.invites_empty_description),
               imageRes = R.drawable.invites_empty_image,
               attributes = ButtonAttributes(title = lokaliseString(Localization.string.invites_empty_button)) { },
           )
    }
}

@Preview
@Composable
private fun InvitesEmptyViewWithoutButtonPreview() {
    AppThemePreview {
        // Attributes is left at its null default to preview the layout without a button.
        InvitesEmptyView(
            title = lokaliseString(Localization.string.invites_empty_title),
            description = lokaliseString(Localization.string.invites_empty_description),
            imageRes = R.drawable.invites_empty_image
        )
    }
}
