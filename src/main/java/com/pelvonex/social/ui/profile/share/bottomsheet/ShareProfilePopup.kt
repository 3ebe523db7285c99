/*
 * Builds a share-profile bottom sheet in Compose. From top to bottom it shows a title with fixed
 * text, then a bordered card holding the avatar, the username, an optional value and an optional
 * chart. Below that come a sideways-scrolling row of share targets and a primary button. None of
 * these composables keep state: each user action becomes a ShareProfileBottomSheetEvent, and the
 * onNewEvent callback is passed down unchanged to every clickable child. The caller later returns
 * a ShareProfileBottomSheetEffect, which HandleShareProfilePopupEffect turns into share, dismiss
 * or error callbacks before asking for the effect to be cleared.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.designsystem.profit.components.Avatar
import com.pelvonex.designsystem.profit.components.AvatarSize
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LineChart
import com.pelvonex.designsystem.profit.components.Share
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R
import com.pelvonex.social.ui.profile.share.ShareImageData
import com.pelvonex.social.ui.profile.share.ShareOption
import com.pelvonex.xui.compose.lokaliseString

/**
 * Stacks the info block, the share row and the button, with sectionSpacing between them. The
 * button only emits OnCloseBottomSheetClick and does not hide anything itself, so dismissal is
 * left to whoever handles the event.
 */
@Composable
fun ShareProfilePopup(
    shareImageData: ShareImageData,
    title: String,
    onNewEvent: (ShareProfileBottomSheetEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(vertical = AppTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InfoContent(shareImageData, title)
        SendContent(onNewEvent)
        ButtonNew(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.screenPadding),
            text = lokaliseString(R.string.GS),
            style = ButtonNew.Style.PRIMARY,
            onClick = {
                onNewEvent(ShareProfileBottomSheetEvent.OnCloseBottomSheetClick)
            },
            size = ButtonNew.Size.XL,
        )
    }
}

@Composable
private fun InfoContent(data: ShareImageData, title: String) {
    // The two padding calls stack: screen padding on both sides, plus contentTopPadding above the
    // title.
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .padding(top = AppTheme.dimens.contentTopPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing)
    ) {
        CreateText(title)
        ProfileSection(data)
    }
}

@Composable
private fun UsernameText(username: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingExtraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // One line with an ellipsis keeps a long username from wrapping, so the row keeps a fixed
        // height beside the avatar and value.
        Text(
            text = username,
            style = AppTheme.typography.subtitle,
            color = AppTheme.tokens.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = lokaliseString(R.string.RS),
            style = AppTheme.typography.caption,
            color = AppTheme.tokens.textSecondary
        )
    }
}

@Composable
private fun ProfileRow(
    avatarUrl: String?,
    username: String,
    state: ValueTextViewState?,
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
    ) {
        // Any non-null avatarUrl, an empty string included, takes the uploaded branch; only null
        // falls back to the empty avatar.
        Avatar(
            size = AvatarSize.M,
            type = avatarUrl?.let {
                AvatarType.AvatarUploaded(it)
            } ?: AvatarType.AvatarEmpty
        )
        UsernameText(username)
        // With weight(1f) and End alignment, the value takes all the width left after the avatar
        // and name and sits at the right edge. When state is null nothing is drawn, and the avatar
        // and name stay at the start.
        state?.let {
            ValueText(
                modifier = Modifier.weight(1f),
                viewState = it,
                horizontal = Alignment.End,
                size = ValueTextSize.M
            )
        }
    }
}

@Composable
private fun ProfileSection(data: ShareImageData) {
    // Modifier order matters here: the border is drawn before the padding, so the outline sits on
    // the card's outer edge and the inner spacing stays inside it.
    Column(
        modifier = Modifier
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokens.border,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
            .padding(
                horizontal = AppTheme.dimens.spacingMedium,
                vertical = AppTheme.dimens.spacingSmall
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingExtraSmall)
    ) {
        ProfileRow(avatarUrl = data.avatarUrl, username = data.username, state = data.returnRate)
        // The chart appears only when chartData is non-null, at a fixed height of 116 dp, so a
        // profile without chart data gets a shorter card.
        data.chartData?.let { chartData ->
            LineChart(data = chartData, modifier = Modifier
                .height(116.dp)
                .fillMaxWidth())
        }
    }
}

@Composable
private fun SendContent(onNewEvent: (ShareProfileBottomSheetEvent) -> Unit) {
    // Only start padding is applied, so the share row below can scroll past the right edge of the
    // screen instead of being inset.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = AppTheme.dimens.screenPadding)
    ) {
        Text(
            text = lokaliseString(R.string.NS),
            style = AppTheme.typography.subtitle,
            color = AppTheme.tokens.textPrimary,
            modifier = Modifier.align(Alignment.Start)
        )
        SendVia(onNewEvent)
    }
}

@Composable
private fun SendVia(onNewEvent: (ShareProfileBottomSheetEvent) -> Unit) {
    // The scroll state is remembered for this composition, so the row keeps its scroll position
    // across recompositions while the sheet stays shown.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(end = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
    ) {
        // The order of these five calls sets the on-screen order of the options; onNewEvent is
        // passed as the fourth, positional argument.
        ShareOption(
            text = lokaliseString(R.string.IS),
            option = ShareOption.COPY_LINK,
            icon = DesignSystemR.drawable.Cl,
            onNewEvent
        )
        ShareOption(
            text = lokaliseString(R.string.JS),
            option = ShareOption.EMAIL,
            icon = DesignSystemR.drawable.Dl,
            onNewEvent
        )
        ShareOption(
            text = lokaliseString(R.string.KS),
            option = ShareOption.MESSENGER,
            icon = DesignSystemR.drawable.El,
            onNewEvent
        )
        ShareOption(
            text = lokaliseString(R.string.MS),
            option = ShareOption.WHATSAPP,
            icon = DesignSystemR.drawable.Gl,
            onNewEvent
        )
        ShareOption(
            text = lokaliseString(R.string.LS),
            option = ShareOption.MORE,
            icon = DesignSystemR.drawable.Fl,
            onNewEvent
        )
    }
}

@Composable
private fun ShareOption(
    text: String,
    option: ShareOption,
    @DrawableRes icon: Int,
    onNewEvent: (ShareProfileBottomSheetEvent) -> Unit
) {
    // Every tap emits OnOptionSelected with the option bound at the call site, so each option
    // differs only by that value, its label and its icon. The drawable id is unwrapped into the
    // form that Share accepts.
    Share(
        text = text,
        onClick = { onNewEvent(ShareProfileBottomSheetEvent.OnOptionSelected(option)) },
        icon = icon.unwrapResId()
    )
}

@Preview
@Composable
private fun ShareProfilePopupPreview() {
    // Renders the sheet for preview with a no-op event handler, so the buttons do nothing here.
    ShareProfilePopup(
        shareImageData = ShareImageData("username", "", null, null),
        title = "title",
        onNewEvent = {}
    )
}

@Composable
private fun CreateText(text: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // Draws the caller's title in title style, followed by a fixed localized line in body
        // style, both aligned to the start.
        Text(
            text = text,
            style = AppTheme.typography.title,
            color = AppTheme.tokens.textPrimary
        )
        Text(
            text = lokaliseString(R.string.OS),
            style = AppTheme.typography.body,
            color = AppTheme.tokens.textPrimary
        )
    }
}

/**
 * Runs during composition, which is why shareProfile can itself be a composable. Every handled
 * branch calls onClearEffect last. Null and any other value fall to the else branch and do
 * nothing. An effect that is never cleared is handled again on each recomposition.
 */
@Composable
fun HandleShareProfilePopupEffect(
    effect: ShareProfileBottomSheetEffect?,
    onDismiss: () -> Unit,
    showGeneralErrorAlerter: () -> Unit,
    shareProfile: @Composable () -> Unit,
    onClearEffect: () -> Unit
) {
    when (effect) {
        // Runs the share content first, then dismisses the sheet.
        ShareProfileBottomSheetEffect.ShareProfile -> {
            shareProfile()
            onDismiss()
            onClearEffect()
        }
        ShareProfileBottomSheetEffect.ShowErrorAlert -> {
            // Dismisses the sheet first, then shows the general error alert.
            onDismiss()
            showGeneralErrorAlerter()
            onClearEffect()
        }
        ShareProfileBottomSheetEffect.CloseBottomSheet -> {
            onDismiss()
            onClearEffect()
        }
        else -> Unit
    }
}
