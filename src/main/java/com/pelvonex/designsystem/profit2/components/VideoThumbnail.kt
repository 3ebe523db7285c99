/*
 * Draws a tappable video thumbnail: a 16:9 image with a centered play icon, an optional time label
 * in the bottom-end corner, and an optional title below it. VideoThumbnail passes the image, time
 * and click handler to Thumbnail. Thumbnail stacks its layers in a Box, and the title is added
 * underneath only when one is given. A skeleton version reproduces the same column shape for
 * loading states. The preview connects editable title and time text, a toast click handler and the
 * skeleton to PreviewBox.
 */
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
import com.pelvonex.designsystem.profit2.foundation.toRes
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
    // This gap sits between the thumbnail and the title, and the skeleton uses the same token so
    // both layouts line up. spacedBy only adds space between children, so when there is no title
    // there is no trailing gap.
    val spacing = Theme.dimens.dimen8Dp3

    Column(
        modifier = modifier.testTag("VideoThumbnail"),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Thumbnail(image = image, time = time, onClick = onClick)
        if (title != null) {
            Title(text = title)
        }
    }
}

/**
 * Matches the real layout's shape: a 16:9 block where the image goes, then a bar one titleSmall
 * line tall and dimen80Dp wide where the title goes, with the same column spacing.
 */
@Composable
internal fun VideoThumbnailSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("VideoThumbnailSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        // The aspectRatio of 16f / 9f matches Image.Ratio.RATIO_16_9 in Thumbnail, so the block
        // takes the same height at a given width.
        skeletonStyled(
            style = 128.dp.rectangleSkeleton,
            modifier = Modifier.aspectRatio(16f / 9f),
        )
        skeletonText(
            textStyle = Theme.typography.titleSmall,
            modifier = Modifier.width(Theme.dimens.dimen80Dp),
        )
    }
}

@Composable
private fun Thumbnail(
    image: ProfitImage,
    time: String?,
    onClick: () -> Unit,
) {
    // Box draws its children in declaration order, so the play icon and the time label are painted
    // over the image rather than beside it.
    Box {
        Image(
            image = image,
            ratio = Image.Ratio.RATIO_16_9,
            modifier = Modifier
                .clip(thumbnailClipShape(hasTime = time != null))
                .clickableDebounced(onClick = onClick)
                .testTag("VideoThumbnailImage"),
            loading = { ThumbnailPlaceholder() },
            failure = { ThumbnailPlaceholder() },
        )
        PlayButton(modifier = Modifier.align(Alignment.Center))
        if (time != null) {
            Time(text = time, modifier = Modifier.align(Alignment.BottomEnd))
        }
    }
}

@Composable
private fun PlayButton(modifier: Modifier) {
    // The icon has a fixed size from dimen24Dp2 that does not grow with the thumbnail's width.
    Image(
        image = R.drawable.video_thumbnail_play.toRes(),
        modifier = modifier
            .size(Theme.dimens.dimen24Dp2)
            .testTag("VideoThumbnailPlayButton"),
    )
}

@Composable
private fun Time(
    text: String,
    modifier: Modifier,
) {
    // The background is applied before the padding, so the overlay colour also fills the 8dp/4dp
    // padding around the text and gives the label its rounded backdrop.
    Text(
        text = text,
        style = Theme.typography.labelSmall,
        color = Theme.tokens.onSurfaceStrong.enabled,
        modifier = modifier
            .background(
                color = Theme.tokens.miscellaneous.overlay,
                shape = timeBackgroundShape(),
            )
            .padding(
                horizontal = Theme.dimens.dimen8Dp3,
                vertical = Theme.dimens.dimen4Dp3,
            )
            .testTag("VideoThumbnailTime"),
    )
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        style = Theme.typography.titleSmall,
        color = Theme.tokens.onSurfaceStrong.enabled,
        modifier = Modifier.testTag("VideoThumbnailTitle"),
    )
}

@Composable
internal fun ThumbnailPlaceholder() {
    // fillMaxSize makes the placeholder take up the image slot's bounds, which are set by the
    // ratio given to Image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.tokens.surfaceActiveMedium.enabled),
    )
}

// The bottom-end corner matches the time label's corner when the label sits there.
private fun thumbnailClipShape(hasTime: Boolean): RoundedCornerShape =
    RoundedCornerShape(
        topStart = Theme.dimens.dimen8Dp,
        topEnd = Theme.dimens.dimen8Dp,
        bottomEnd = Theme.dimens.dimen8Dp,
        bottomStart = Theme.dimens.dimen8Dp,
    )

/**
 * Only the topStart and bottomEnd corners are rounded. The label sits at the bottom-end of the
 * thumbnail, so its other two corners stay square.
 */
private fun timeBackgroundShape(): RoundedCornerShape =
    RoundedCornerShape(
        topStart = Theme.dimens.dimen8Dp,
        bottomEnd = Theme.dimens.dimen8Dp,
    )

@Composable
fun VideoThumbnailPreview() {
    // These states are read by both showTextInput and VideoThumbnail, so the title and time shown
    // come from the inputs in the variants panel.
    val time = rememberText("01:17:40")
    val title = rememberText("Video title")

    PreviewBox(
        content = {
            val onClick: () -> Unit = remember(this) { { showToast() } }
            VideoThumbnail(
                image = R.drawable.news_image_1.toRes(),
                onClick = onClick,
                modifier = it,
                title = title.value,
                time = time.value,
            )
        },
        variants = {
            showTextInput("Title", title)
            showTextInput("Time", time)
        },
        skeleton = { VideoThumbnailSkeleton() },
    )
}
