/*
 * Renders an instrument logo through Glide, sized and clipped to a rounded shape on a themed
 * background. The size enum picks both the dimension and the corner radius from AppTheme.dimens.
 * The image model is a resource id or a URL. An optional res image shows while loading, and the
 * placeholder is drawn if the load fails.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.icons.ProfitImageType

@Composable
fun InstrumentLogo(image: ProfitImageType, size: InstrumentLogoSize, modifier: Modifier = Modifier, placeholder: InstrumentLogoErrorPlaceholder? = null, res: ProfitImageType.Res? = null, enabled: Boolean = true, onClick: (() -> Unit)? = null){
    // Size and corner radius come from the same enum, so L pairs logoSizeL with logoCornerRadiusL.
    // Both when blocks are exhaustive, so any new InstrumentLogoSize value must be added to each.
    val iconSize = when(size) {
        InstrumentLogoSize.L -> AppTheme.dimens.logoSizeL
        InstrumentLogoSize.M ->  AppTheme.dimens.logoSizeM
        InstrumentLogoSize.S -> AppTheme.dimens.logoSizeS
    }
    val cornerRadius = when(size) {
        InstrumentLogoSize.L -> AppTheme.dimens.logoCornerRadiusL
        InstrumentLogoSize.M ->  AppTheme.dimens.logoCornerRadiusM
        InstrumentLogoSize.S -> AppTheme.dimens.logoCornerRadiusS
    }
    // The order size, then clip, then background keeps the background inside the rounded area.
    // Clickable is added only when onClick is non-null; otherwise the chain is left unchanged.
    // When enabled is false, the logo is drawn at alpha 0.5.
    GlideImage(
        modifier = modifier
            .size(iconSize)
            .clip(RoundedCornerShape(cornerRadius))
            .background(AppTheme.tokens.logoBackground)
            .composed { onClick?.let { clickable(onClick=it) }?: this }
            .testTag("InstrumentLogoIcon"),
        imageModel = { when (image) {
            is ProfitImageType.Res -> image.id
            is ProfitImageType.Url -> image.url
        } },
        requestOptions = { RequestOptions().fitCenter() },
        loading = {
            if (res != null) {
                // A loading image is drawn only when res is given, and it fills the clipped box;
                // without res, nothing shows while loading.
                Image(painter = painterResource(res.id), contentDescription = null, modifier = Modifier.fillMaxSize())
            }
        }
        ,
        imageOptions = ImageOptions(
            alpha = if (enabled) 1f else 0.5f)
        ,
        failure = {
            when(placeholder) {
                is InstrumentLogoErrorPlaceholder.Text -> ImagePlaceholder(placeholder.errorText, Modifier.fillMaxSize())
                is InstrumentLogoErrorPlaceholder.Image -> Image(painter = painterResource(placeholder.errorImage.id), contentDescription = null, modifier = Modifier.fillMaxSize())
                // With no placeholder, a failed load leaves only the background visible.
                null -> {}
            }
        }
    )
}

@Composable
fun InstrumentsLogoPreview() {
    // Previews the large size with a text error placeholder, wrapped in ThemedContent.
    ThemedContent {
        InstrumentLogo(
            image = ProfitImageType.Url(""),
            size = InstrumentLogoSize.L,
            placeholder = InstrumentLogoErrorPlaceholder.Text("IL"),
        )
    }
}
