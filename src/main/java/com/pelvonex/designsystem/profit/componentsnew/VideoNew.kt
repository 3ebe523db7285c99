/*
 * Renders a video card as a Compose column: a clickable 16:9 thumbnail with a centred play icon
 * and an optional duration label in its bottom-end corner, then an optional title. VideoNew hands
 * the image, time text and click handler to Thumbnail, which stacks Image, PlayButton and Time in
 * a Box. Title is emitted only when a title is given. VideoNewSkeleton mirrors the same vertical
 * layout with Skeleton shapes, and the preview binds editable title and time inputs to the card.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText

@Composable
fun VideoNew(
    thumbnail: ProfitImageType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleText: String? = null,
    timeText: String? = null,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag("VideoNew")
    ) {
        // Only the thumbnail gets onClick, so the title below is not clickable; timeText also
        // decides the thumbnail's corner shape.
        Thumbnail(thumbnail, timeText, onClick)
        titleText?.let { Title(it) }
    }
}

@Composable
fun VideoNewSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag("VideoNewSkeleton")
    ) {
        // Full width at 16:9 keeps the skeleton the same height as the real thumbnail, e.g. 320dp
        // wide gives 180dp tall, so the layout does not jump when content replaces it.
        Skeleton(
            Skeleton.Style.Rectangle(0.dp),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        )
        // Using titleStyle gives the bar the height of one real title line.
        Skeleton(
            AppTheme.typographyNew.titleStyle,
            modifier = Modifier.width(AppTheme.dimens.skeletonHeight)
        )
    }
}

@Preview
@Composable
fun videoNewPreview() {
    val time = rememberText("01:17:40")
    val title = rememberText("Video title")
    // The first lambda draws the card with the current text values, the second registers inputs
    // bound to the same states, and the trailing lambda draws the skeleton.
    PreviewBox({ helper, modifier ->
        VideoNew(
            thumbnail = R.drawable.video_thumbnail_sample.unwrapResId(),
            onClick = {
                helper.showToast()
            },
            modifier = modifier,
            titleText = title.value,
            timeText = time.value
        )
    }, {
        it.Input("Title", title)
        it.Input("Time", time)
    }) { VideoNewSkeleton(it) }
}

@Composable
private fun Thumbnail(type: ProfitImageType, timeText: String?, onClick: () -> Unit) {
    Box {
        // clip comes before debounceClickable, so the click area and its indication follow the
        // rounded shape. Loading and failure both show the same flat placeholder.
        Image(
            image = type,
            modifier = Modifier
                .clip(getImageShape(timeText != null))
                .debounceClickable(onClick)
                .testTag("VideoNewThumbnail"),
            ratio = Image.Ratio.RATIO_16_9,
            loading = {
                ThumbnailPlaceholder()
            },
            failure = {
                ThumbnailPlaceholder()
            },
        )
        // Drawn after the Image, the play icon and time label sit on top of it in the Box.
        PlayButton(
            modifier = Modifier.align(Alignment.Center)
        )
        timeText?.let {
            Time(
                timeText = it,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

@Composable
private fun PlayButton(modifier: Modifier) {
    Image(
        image = R.drawable.ic_play_video.unwrapResId(),
        modifier = modifier
            .size(AppTheme.dimens.iconSize)
            .testTag("VideoNewPlayButton")
    )
}

// The corner under the time label gets a doubled radius.
@Composable
private fun getImageShape(hasTime: Boolean): Shape {
    val smallRadius = AppTheme.dimens.radius
    // With a radius of 8.dp, the bottom-end corner becomes 16.dp only when a time label is shown;
    // the other three corners stay at 8.dp.
    val largeRadius = smallRadius * 2
    return RoundedCornerShape(
        topStart = smallRadius,
        topEnd = smallRadius,
        bottomEnd = if (hasTime) largeRadius else smallRadius,
        bottomStart = smallRadius,
    )
}

@Composable
internal fun ThumbnailPlaceholder() {
    // fillMaxSize makes the placeholder fill whatever space the Image gives its loading or failure
    // slot.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.tokensNew.surface.placeholder)
    )
}

@Composable
private fun Time(timeText: String, modifier: Modifier) {
    // Only the bottom-end corner is rounded, matching the corner the label is aligned to. Clip
    // runs before background so the fill follows that shape, and padding comes after so the
    // background also covers the padded area.
    Text(
        text = timeText,
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(bottomEnd = AppTheme.dimens.radius)
            )
            .background(AppTheme.tokensNew.surface.card)
            .padding(horizontal = AppTheme.dimens.spacing, vertical = AppTheme.dimens.paddingVertical)
            .testTag("VideoNewTime"),
        color = AppTheme.tokensNew.text.primary,
        style = AppTheme.typographyNew.timeStyle,
    )
}

@Composable
private fun Title(titleText: String) {
    // No line limit is set, so long titles wrap onto more lines.
    Text(
        text = titleText,
        modifier = Modifier.testTag("VideoNewTitle"),
        color = AppTheme.tokensNew.text.primary,
        style = AppTheme.typographyNew.titleStyle,
    )
}
