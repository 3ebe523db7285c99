/*
 * Draws a design-system image from either a URL, loaded through Landscapist's Glide wrapper, or a
 * drawable resource. Both branches build their modifier with buildImageModifier, which can add a
 * fixed aspect ratio and always adds the "Image" test tag. While a URL image loads or after it
 * fails, the caller's slot is shown, or a themed placeholder box if none is given. A preview steps
 * through every ratio, and a 128 dp square skeleton stands in for the image.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Image aspect-ratio options.
 */
interface Image {

    /**
     * Each entry maps to a width-to-height float in aspectRatio() below.
     */
    enum class Ratio {
        /** 1:1 aspect ratio (square). */
        RATIO_1_1,

        /** 4:3 aspect ratio. */
        RATIO_4_3,

        /** 16:9 aspect ratio. */
        RATIO_16_9,
    }

}

@Composable
fun Image(
    image: ProfitImageType,
    modifier: Modifier = Modifier,
    ratio: Image.Ratio? = null,
    scale: ContentScale = ContentScale.Fit,
    loading: (@Composable () -> Unit)? = null,
    failure: (@Composable () -> Unit)? = null
) {
    // A type that is neither Url nor Res reaches the empty else branch and draws nothing.
    when (image) {
        is ProfitImageType.Url -> {
            GlideImage(
                imageModel = { image.url },
                modifier = modifier.buildImageModifier(ratio),
                imageOptions = ImageOptions(contentScale = scale),
                loading = { loading?.invoke() ?: ImagePlaceholder {} },
                failure = { failure?.invoke() ?: ImagePlaceholder {} }
            )
        }

        is ProfitImageType.Res -> {
            // The fully qualified name makes this call Compose's foundation Image rather than this
            // function of the same name.
            androidx.compose.foundation.Image(
                painter = painterResource(image.id),
                contentDescription = null,
                modifier = modifier.buildImageModifier(ratio),
                contentScale = scale
            )
        }

        else -> {}
    }
}

@Composable
private fun ImagePlaceholder(content: @Composable () -> Unit) {
    // fillMaxSize lets the placeholder fill the bounds given to the image.
    Box(
        modifier = Modifier.fillMaxSize().background(AppTheme.components.image.background),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun ImagePreview() {
    val ratios = Image.Ratio.entries.toTypedArray()
    // The array is spread because rememberVariants takes varargs.
    val ratioVariants = rememberVariants(*ratios)
    PreviewBox(
        { _, modifier ->
            Image(image = ProfitImageType.Res(R.drawable.image_preview_sample), ratio = ratioVariants.value, modifier = modifier)
        }, {
            it.Variant("Ratio", ratioVariants)
        }) { ImageSkeleton(it) }
}

@Composable
fun ImageSkeleton(modifier: Modifier = Modifier) {
    Skeleton(style = Skeleton.Style.Square(128.dp), modifier = modifier.testTag("ImageSkeleton"))
}

/**
 * Compose treats this value as width divided by height, so RATIO_16_9 gives about 1.78, and a 320
 * dp wide image becomes 180 dp tall.
 */
private fun Image.Ratio.aspectRatio(): Float = when (this) {
    Image.Ratio.RATIO_1_1 -> 1f
    Image.Ratio.RATIO_16_9 -> 16f / 9f
    Image.Ratio.RATIO_4_3 -> 4f / 3f
}

@Composable
private fun Modifier.buildImageModifier(ratio: Image.Ratio?): Modifier {
    // The lambda calls aspectRatio() on a non-null Ratio, so it only ever receives a ratio that is
    // present.
    return this
        .conditionalNotNull(ratio) { Modifier.aspectRatio(it.aspectRatio()) }
        .testTag("Image")
}
