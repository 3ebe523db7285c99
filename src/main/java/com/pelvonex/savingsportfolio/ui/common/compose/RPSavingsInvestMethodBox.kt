/*
 * Draws a selectable card for one investment method: a rounded, padded box holding a tinted icon
 * beside a title and subtitle. RPSavingsInvestMethodBox applies a highlight modifier, then hands
 * the view state to Content, which loads the icon and passes the text on to Details. The box keeps
 * no selection state of its own. The caller must flip isChecked in its onClick handler and pass a
 * new view state so the card recomposes with the other colours, as the preview does.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun RPSavingsInvestMethodBox(
    viewState: RPSavingsInvestMethodBoxViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and border follow the checked state; clicks are debounced.
    fun Modifier.rpSavingsInvestMethodBoxHighlight() = composed {
        // Keying remember on viewState.isChecked rebuilds the state whenever the flag changes, so
        // the colours always follow the incoming view state. For example, when the preview toggles
        // false to true, the state is recreated as true and the card picks the selected background
        // and the focused border.
        val isChecked by remember(viewState.isChecked) {
            mutableStateOf(viewState.isChecked)
        }
        val backgroundColor =
            if (isChecked) AppTheme.tokensNew.itemBackground.selected
            else AppTheme.tokensNew.itemBackground.unselected
        val borderColor =
            if (isChecked) AppTheme.tokensNew.border.focused
            else AppTheme.tokensNew.border.primary
        // The ambient indication and a remembered interaction source are handed to
        // debounceClickableNoRipple; being remembered inside composed, the source survives
        // recompositions.
        val indication = LocalIndication.current
        val interactionSource = remember { MutableInteractionSource() }

        // Clipping first bounds the click area and the background fill by the rounded corners, and
        // the border reuses the same corner radius so its outline lines up with the clip.
        this
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .debounceClickableNoRipple(
                indication = indication,
                interactionSource = interactionSource,
                onClick = onClick,
            )
            .background(backgroundColor)
            .border(
                width = AppTheme.dimens.borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
    }

    Box(
        modifier = modifier
            .rpSavingsInvestMethodBoxHighlight()
            .padding(AppTheme.dimens.spacingMedium),
    ) {
        Content(viewState = viewState)
    }
}

@Composable
private fun Content(viewState: RPSavingsInvestMethodBoxViewState) {
    // Reading the icon through delegated state makes both the imageModel lambda and the loading
    // placeholder see the current iconRes.
    val iconRes by rememberUpdatedState(viewState.iconRes)

    Row(
        horizontalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.spacingMedium),
    ) {
        // The modifier order is size, clip, background and then padding. The secondary background
        // therefore fills the whole clipped square, and the image, scaled with fitCenter, sits
        // inset by imagePadding. The same drawable id serves as the Glide model and as the painter
        // shown while loading.
        GlideImage(
            imageModel = { iconRes },
            modifier = Modifier
                .size(size = AppTheme.dimens.logoSize)
                .clip(shape = RoundedCornerShape(size = AppTheme.dimens.cornerRadius))
                .background(color = AppTheme.tokensNew.background.secondary)
                .padding(all = AppTheme.dimens.imagePadding)
                .testTag("InvestMethodLogoIcon"),
            imageOptions = ImageOptions(colorFilter = ColorFilter.tint(color = AppTheme.tokensNew.text.primary)),
            requestOptions = { RequestOptions().fitCenter() },
            loading = {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            },
        )

        Details(title = viewState.title, subtitle = viewState.subtitle)
    }
}

@Composable
private fun Details(title: String, subtitle: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.spacingSmall),
    ) {
        // The title is held to one line and cut with an ellipsis.
        Text(
            text = title,
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The subtitle has no maxLines, so it wraps over as many lines as it needs; the long
        // preview text exercises this.
        Text(
            text = subtitle,
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.bodySmall,
        )
    }
}

@Composable
private fun RPSavingsInvestMethodBoxPreview() {
    // The preview holds the flag locally and rebuilds the fake view state on each recomposition,
    // so every tap toggles the highlight through onClick.
    var isChecked by remember { mutableStateOf(false) }

    val fakeViewState = RPSavingsInvestMethodBoxViewState(
        title = "Invest manually",
        subtitle = "Create a systematic investment plan and automate your deposits. Additional extra long text just to check how multiline and other components like next arrow behave.",
        iconRes = R.drawable.gd,
        isChecked = isChecked,
    )

    AppThemePreview {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        ) {
            RPSavingsInvestMethodBox(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { isChecked = !isChecked },
                viewState = fakeViewState,
            )
        }
    }
}
