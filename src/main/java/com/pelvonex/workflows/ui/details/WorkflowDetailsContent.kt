/*
 * Draws a workflow's content as a lazily composed column, with one composable chosen for each
 * content type. Clicks go back to the caller through the callbacks, and the composable keeps no
 * state of its own. A button's url is parsed into a Uri only when the button is clicked. Any
 * button style other than Secondary is drawn as primary.
 */
package com.pelvonex.workflows.ui.details

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.components.Photo
import com.pelvonex.designsystem.profit.components.PlayButton
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.workflows.domain.details.model.ContentType
import com.pelvonex.workflows.domain.details.model.Style
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The workflow's content in the server's order, each item with a spacer after it; a video opens
 * through onVideoClick, a button's url goes to onButtonClick as a deeplink.
 */
@Composable
fun WorkflowDetailsContent(
    items: ImmutableList<ContentType>,
    onVideoClick: (url: String) -> Unit,
    onButtonClick: (deeplink: Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding is content padding, so it scrolls with the rows and does not clip
    // them.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.horizontalPadding),
    ) {
        // No key is given, so rows are tracked by their position. If the list comes back in a new
        // order, the rows are recomposed in place.
        items(items) { item ->
            when (item) {
                is ContentType.TextHeader -> Text(text = item.text, style = AppTheme.typography.title)
                is ContentType.TextContent -> Text(text = item.text, style = AppTheme.typography.body)
                is ContentType.Disclaimer -> Text(text = item.text, style = AppTheme.typography.caption)
                is ContentType.Image -> Photo(url = item.url, modifier = Modifier.fillMaxWidth())
                is ContentType.Video -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onVideoClick(item.videoUrl) }
                        .testTag("workflow_details_video"),
                    contentAlignment = Alignment.Center,
                ) {
                    // A Box draws its children in order, so the play button is drawn on top of the
                    // thumbnail and centred by the Box's alignment. The click belongs to the whole
                    // box, not only to the button.
                    Photo(url = item.thumbnailUrl, modifier = Modifier.fillMaxWidth())
                    PlayButton()
                }
                is ContentType.Button -> ButtonsArrangement(
                    type = ButtonsArrangementType.VERTICAL,
                    buttons = persistentListOf(
                        ButtonsArrangementData(
                            text = item.text,
                            onClick = { onButtonClick(Uri.parse(item.url)) },
                            style = if (item.style == Style.Secondary) ButtonNew.Style.SECONDARY else ButtonNew.Style.PRIMARY,
                        )
                    ),
                )
                // Empty draws nothing of its own.
                ContentType.Empty -> Unit
            }
            // This runs after every row, so an Empty item still takes a row with whatever
            // itemLambda composes.
            itemLambda()
        }
    }
}
