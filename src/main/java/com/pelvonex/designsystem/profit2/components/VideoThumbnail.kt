package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.imageRes
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText

/**
 * VideoThumbnail component displays a video thumbnail image with overlay elements.
 *
 * ```graph
 *   +------------------+
 *   |                  |
 *   |      ( > )       | <- Play button (centered)
 *   |                  |
 *   |        +--------+|
 *   |        |00:12:35|| <- Time label (bottom-end)
 *   +------------------+
 *   Title
 * ```
 *
 * @param image The thumbnail image.
 * @param onClick Callback invoked when user taps the thumbnail.
 * @param modifier Optional modifier for the root item.
 * @param title Optional video title shown below the thumbnail.
 * @param time Optional time label shown at the bottom-end corner of the thumbnail.
 */
@Composable
fun VideoThumbnail(
    image: ProfitImage,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    time: String? = null,
) {
    val spacing = Theme.dimens.spacing

    Column(
        modifier = modifier.testTag("VideoThumbnail"),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title is left out on null. spacedBy only adds gaps between children, so no trailing
        // space remains.
        Thumbnail(image = image, time = time, onClick = onClick)
        if (title != null) {
            Title(text = title)
        }
    }
}

@Composable
internal fun VideoThumbnailSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("VideoThumbnailSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the same 16:9 ratio and title style as the loaded component, so swapping skeleton
        // for content keeps the height unchanged.
        Skeleton(
            style = rectangleSkeletonStyle(128.dp),
            modifier = Modifier.aspectRatio(16f / 9f),
        )
        TextSkeleton(
            textStyle = Theme.typography.titleSmall,
            modifier = Modifier.width(Theme.dimens.textSkeletonWidth),
        )
    }
}

@Composable
private fun Thumbnail(
    image: ProfitImage,
    time: String?,
    onClick: () -> Unit,
) {
    // Play button and time label are declared after the image, so they draw on top of it. Only the
    // image itself carries the click handler.
    Box {
        // Clip comes before clickableDebounced so the click indication is confined to the rounded
        // shape. Placeholder and error draw the same block, so a failed load keeps the 16:9 area.
        AutoImage(
            image = image,
            aspectRatio = Image.Ratio.RATIO_16_9,
            modifier = Modifier
                .clip(thumbnailClipShape(hasTime = time != null))
                .clickableDebounced(onClick = onClick)
                .testTag("VideoThumbnailImage"),
            placeholder = { ThumbnailPlaceholder() },
            error = { ThumbnailPlaceholder() },
        )
        PlayButton(modifier = Modifier.align(Alignment.Center))
        if (time != null) {
            Time(text = time, modifier = Modifier.align(Alignment.BottomEnd))
        }
    }
}

@Composable
private fun PlayButton(modifier: Modifier) {
    AutoImage(
        image = imageRes(R.drawable.video_thumbnail_play),
        modifier = modifier
            .size(Theme.dimens.iconSize)
            .testTag("VideoThumbnailPlayButton"),
    )
}

@Composable
private fun Time(
    text: String,
    modifier: Modifier,
) {
    // Background is applied before padding, so the overlay covers the padded area as well as the
    // text.
    Text(
        text = text,
        style = Theme.typography.labelSmall,
        color = Theme.tokens().text.primary,
        modifier = modifier
            .background(
                color = Theme.tokens().colors.overlay,
                shape = timeBackgroundShape(),
            )
            .padding(
                horizontal = Theme.dimens.spacing,
                vertical = Theme.dimens.spacingSmall,
            )
            .testTag("VideoThumbnailTime"),
    )
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        style = Theme.typography.titleSmall,
        color = Theme.tokens().text.primary,
        modifier = Modifier.testTag("VideoThumbnailTitle"),
    )
}

@Composable
private fun ThumbnailPlaceholder() {
    // Fills whatever size the image slot gives it, which is the 16:9 box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.tokens().colors.placeholder),
    )
}

// The bottom-end corner is doubled when the time label sits there.
private fun thumbnailClipShape(hasTime: Boolean): RoundedCornerShape =
    RoundedCornerShape(
        topStart = Theme.dimens.radius,
        topEnd = Theme.dimens.radius,
        bottomEnd = if (hasTime) Theme.dimens.radius.times(2) else Theme.dimens.radius,
        bottomStart = Theme.dimens.radius,
    )

/**
 * Only the top-start and bottom-end corners are rounded. The top-end and bottom-start corners stay
 * square.
 */
private fun timeBackgroundShape(): RoundedCornerShape =
    RoundedCornerShape(
        topStart = Theme.dimens.radius,
        bottomEnd = Theme.dimens.radius,
    )

@Composable
fun VideoThumbnailPreview() {
    val time = rememberText("01:17:40")
    val title = rememberText("Video title")

    PreviewBox(
        content = {
            val onClick: () -> Unit = remember(this) { this::showToast }
            VideoThumbnail(
                image = imageRes(R.drawable.news_image_1),
                onClick = onClick,
                modifier = it,
                title = title.value,
                time = time.value,
            )
        },
        inputs = {
            textInput("Title", title)
            textInput("Time", time)
        },
        skeleton = { VideoThumbnailSkeleton() },
    )
}
