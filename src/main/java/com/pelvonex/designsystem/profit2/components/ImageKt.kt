/*
 * Renders a ProfitImage either by loading a URL through GlideImage or by painting a drawable
 * resource, with both branches sharing one modifier chain that adds an optional aspect ratio,
 * rounded clipping and a test tag. URL loads show caller-supplied loading and failure slots, or
 * fall back to a 128dp square skeleton and a vector error placeholder. The placeholder icon is
 * built on first access and reused afterwards. A preview cycles a drawable through every ratio.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import kotlin.LazyThreadSafetyMode

/**
 * Image component displaying resource or URL image.
 * Shows loading skeleton while a URL image is loading.
 * Shows error placeholder when a URL image fails to load.
 *
 * @param image image to display (URL or resource).
 * @param modifier layout modifier applied to the image.
 * @param ratio aspect ratio applied to the image; none when null.
 * @param scale content scale for resource images.
 * @param loading custom loading slot (default: ImageSkeleton).
 * @param failure custom failure slot (default: ErrorPlaceholder).
 */
@Composable
public fun Image(
    image: ProfitImage,
    modifier: Modifier = Modifier,
    ratio: Image.Ratio? = null,
    scale: ContentScale = ContentScale.Crop,
    loading: (@Composable () -> Unit)? = null,
    failure: (@Composable () -> Unit)? = null,
) {
    // aspectRatio comes before clip, so the rounded corners follow the ratio-constrained bounds. A
    // null ratio chains a plain Modifier, which adds nothing.
    val imageModifier = modifier
        .then(ratio?.let { Modifier.aspectRatio(it.toValue()) } ?: Modifier)
        .clip(RoundedCornerShape(Theme.dimens.dimen48Dp))
        .testTag("Image")

    // In the Url branch, a null loading or failure slot falls back to the default component inside
    // the slot lambda. scale reaches only the Res branch and is not passed to GlideImage.
    when (image) {
        is ProfitImage.Url -> GlideImage(
            imageModel = { image.url },
            modifier = imageModifier,
            loading = { loading?.invoke() ?: ImageSkeleton() },
            failure = { failure?.invoke() ?: ErrorPlaceholder() },
        )
        is ProfitImage.Res -> Image(
            painter = painterResource(id = image.resId),
            contentDescription = null,
            modifier = imageModifier,
            contentScale = scale,
        )
    }
}

@Preview
@Composable
public fun ImagePreview() {
    // Every ratio is offered as a variant.
    val ratios = Image.Ratio.entries.toTypedArray()
    // The ratio array is spread as varargs. ratioVariants.value is the current selection fed to
    // Image, and showVariants lists the same set under the label "Ratio".
    val ratioVariants = rememberVariants(*ratios)
    PreviewBox(
        content = { modifier ->
            Image(
                image = R.drawable.preview_image.toRes(),
                modifier = modifier,
                ratio = ratioVariants.value,
            )
        },
        variants = { showVariants("Ratio", ratioVariants) },
    )
}

/**
 * Slot-compatible skeleton for Image component.
 * Shows 128dp square placeholder with testTag("ImageSkeleton").
 *
 * @param modifier layout modifier applied to container.
 */
@Composable
public fun ImageSkeleton(modifier: Modifier = Modifier) {
    // The tag is appended after the caller's modifier, so the caller's modifiers apply first.
    skeletonStyled(128.dp.squareSkeleton, modifier.testTag("ImageSkeleton"))
}

/**
 * Returns width divided by height, as aspectRatio expects. For example, RATIO_16_9 gives about
 * 1.778, so a 320dp-wide image is laid out 180dp tall.
 */
private fun Image.Ratio.toValue(): Float = when (this) {
    Image.Ratio.RATIO_1_1 -> 1f
    Image.Ratio.RATIO_4_3 -> 4f / 3f
    Image.Ratio.RATIO_16_9 -> 16f / 9f
}

@Composable
private fun ErrorPlaceholder() {
    // fillMaxSize stretches the placeholder over the space the failure slot receives, and the icon
    // is centred in it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.tokens.surfaceActiveMedium.enabled),
        contentAlignment = Alignment.Center,
    ) {
        // The vector's black fill is only a base colour. ColorFilter.tint redraws it in the
        // theme's weak on-surface colour.
        Image(
            imageVector = errorPlaceholderIcon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(Theme.tokens.onSurfaceWeak.enabled),
        )
    }
}

/**
 * LazyThreadSafetyMode.NONE builds the vector on first read without locking. It is read only from
 * ErrorPlaceholder.
 */
private val errorPlaceholderIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE, ::buildErrorPlaceholderIcon)

/**
 * The 56-unit viewport matches the 56dp default size, so one path unit maps to one dp. With
 * EvenOdd fill, a point is painted when an odd number of subpaths enclose it. The outer square
 * alone paints the 4-unit frame and the thin gaps between inner regions. The inner regions become
 * holes, and the circle, lying inside both the outer square and the first region, is painted
 * again.
 */
private fun buildErrorPlaceholderIcon(): ImageVector =
    ImageVector.Builder(
        name = "ErrorPlaceholder",
        defaultWidth = 56.dp,
        defaultHeight = 56.dp,
        viewportWidth = 56f,
        viewportHeight = 56f,
    ).addPath(
        pathData = PathBuilder().apply {
            // First region: the inner area from (4,4) to (52,52) with 4-unit corners, its lower
            // edge cut by two rounded peaks.
            moveTo(8f, 4f)
            horizontalLineTo(48f)
            curveTo(50.209f, 4f, 52f, 5.791f, 52f, 8f)
            verticalLineTo(31.672f)
            lineTo(45.243f, 24.914f)
            curveTo(42.900f, 22.571f, 39.100f, 22.571f, 36.757f, 24.914f)
            lineTo(24f, 37.672f)
            lineTo(20.743f, 34.414f)
            curveTo(18.399f, 32.071f, 14.601f, 32.071f, 12.257f, 34.414f)
            lineTo(4f, 42.672f)
            verticalLineTo(8f)
            curveTo(4f, 5.791f, 5.791f, 4f, 8f, 4f)
            close()
            // Second region: the right-hand area below the larger peak, offset about two units
            // from the first region's edge.
            moveTo(42.414f, 27.743f)
            lineTo(52f, 37.328f)
            verticalLineTo(48f)
            curveTo(52f, 50.209f, 50.209f, 52f, 48f, 52f)
            horizontalLineTo(38.328f)
            lineTo(26.828f, 40.5f)
            lineTo(39.586f, 27.743f)
            curveTo(40.367f, 26.962f, 41.633f, 26.962f, 42.414f, 27.743f)
            close()
            // Third region: the lower-left area below the smaller peak.
            moveTo(4.012f, 48.316f)
            curveTo(4.173f, 50.377f, 5.897f, 52f, 8f, 52f)
            horizontalLineTo(32.672f)
            lineTo(17.914f, 37.243f)
            curveTo(17.133f, 36.462f, 15.867f, 36.462f, 15.086f, 37.243f)
            lineTo(4.012f, 48.316f)
            close()
            // Outer square spanning the whole viewport, with 8-unit corner curves.
            moveTo(0f, 8f)
            curveTo(0f, 3.582f, 3.582f, 0f, 8f, 0f)
            horizontalLineTo(48f)
            curveTo(52.418f, 0f, 56f, 3.582f, 56f, 8f)
            verticalLineTo(48f)
            curveTo(56f, 52.418f, 52.418f, 56f, 48f, 56f)
            horizontalLineTo(8f)
            curveTo(3.582f, 56f, 0f, 52.418f, 0f, 48f)
            verticalLineTo(8f)
            close()
            // Circle centred at (18,19) with radius 4, drawn as four cubic quarter arcs whose
            // control points sit 2.209 units from each end.
            moveTo(18f, 23f)
            curveTo(20.209f, 23f, 22f, 21.209f, 22f, 19f)
            curveTo(22f, 16.791f, 20.209f, 15f, 18f, 15f)
            curveTo(15.791f, 15f, 14f, 16.791f, 14f, 19f)
            curveTo(14f, 21.209f, 15.791f, 23f, 18f, 23f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color.Black),
    ).build()
