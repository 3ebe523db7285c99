/*
 * Renders a selectable option card: a tinted logo, a title with a description, and a trailing icon
 * laid out in one row. The public composable reads the checked flag from the view state and the
 * corner radius from the theme. It passes both, with the click handler, to the clickable
 * background modifier, then pads the card and hands layout to Content, which passes the title and
 * info on to Details. The card holds no selection state of its own: the caller owns checked and
 * must flip it in onClick, as the preview does with its remembered flag.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.successClickableBackground

@Composable
internal fun RPSavingsInvestMethodBox(
    viewState: RPSavingsInvestMethodBoxViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection comes only from viewState.checked, so a click changes the card's look only after
    // the caller supplies a new view state.
    val isSelected = viewState.checked

    val radius = AppTheme.dimens.cornerRadius

    // Padding comes after the background modifier in the chain, so whatever that modifier draws or
    // handles spans the padded area, and the content sits inset within it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .successClickableBackground(
                isSelected,
                radius,
                onClick
            )
            .padding(AppTheme.dimens.spacingMedium)
    ) {
        Content(viewState = viewState)
    }
}

@Composable
private fun Content(viewState: RPSavingsInvestMethodBoxViewState) {
    // rememberUpdatedState keeps one State object across recompositions while updating its value,
    // so the imageModel and loading lambdas read the current logo id rather than the one captured
    // at first composition.
    val methodBoxImageRes = rememberUpdatedState(viewState.logo.id)

    val imageSize = AppTheme.dimens.logoSize

    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.Top
    ) {
        // The same resource id is both Glide's model and the loading placeholder's painter.
        // Modifier order matters: size fixes the box, clip rounds it, background fills the rounded
        // shape, then padding insets the image so the background shows as a frame around the
        // tinted logo.
        GlideImage(
            imageModel = { methodBoxImageRes.value },
            imageOptions = ImageOptions(
                colorFilter = ColorFilter.tint(color = AppTheme.tokensNew.text.primary),
                tag = "MethodBoxImage"
            ),
            // Shows the local drawable while the image is loading
            loading = {
                Image(
                    painter = painterResource(id = methodBoxImageRes.value),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            },
            requestOptions = { RequestOptions().fitCenter() },
            modifier = Modifier
                .size(imageSize)
                .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                .background(AppTheme.tokensNew.background.secondary)
                .padding(AppTheme.dimens.imagePadding)
        )

        // weight(1f) gives the text column all width left after the fixed-size image and icon, so
        // long titles wrap instead of pushing the icon out of the row.
        Details(
            title = viewState.title,
            description = viewState.info,
            modifier = Modifier.weight(1f)
        )

        // The trailing icon comes from the view state and always uses the neutral icon tint,
        // whatever the selection.
        IconNew(
            icon = viewState.icon,
            size = IconNew.Size.M,
            modifier = Modifier.testTag("MethodBoxIcon"),
            color = AppTheme.tokensNew.icon.neutral
        )
    }
}


@Composable
private fun Details(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The modifier from Content carries the row weight, so it must be applied to this Column for
    // the width split to take effect.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        modifier = modifier
    ) {
        // The test tags on both texts let UI tests find the title and description nodes.
        Text(
            text = title,
            style = AppTheme.typographyNew.title,
            color = AppTheme.tokensNew.text.primary,
            modifier = Modifier.testTag("DetailsTitle")
        )

        Text(
            text = description,
            style = AppTheme.typographyNew.bodySmall,
            color = AppTheme.tokensNew.text.secondary,
            modifier = Modifier.testTag("DetailsDescription")
        )
    }
}


@Preview
@Composable
private fun RPSavingsInvestMethodBoxPreview() {
    // The view state is rebuilt on each recomposition from this remembered flag, so toggling it in
    // onClick re-renders the card with the new checked value.
    var isSelected by remember { mutableStateOf(false) }

    val viewState = RPSavingsInvestMethodBoxViewState(
        title = "Stwórz nowe konto IKE",
        info = "Jeśli nie posiadasz jeszcze konta IKE, możesz je utworzyć wybierając tę opcję",
        logo = R.drawable.gd.unwrapResId(),
        checked = isSelected,
        icon = ProfitIcons.RightChevron.icon

    )

    AppThemePreview {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            modifier = Modifier.padding(AppTheme.dimens.spacingMedium)
        ) {
            RPSavingsInvestMethodBox(
                viewState = viewState,
                onClick = { isSelected = !isSelected },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
