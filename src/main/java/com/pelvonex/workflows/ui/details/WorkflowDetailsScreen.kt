/*
 * Renders the workflow details screen from a WorkflowDetailsState, with a back toolbar above a
 * body picked by the state's flags: a loader, an error result or the content list. Video, button
 * and back clicks go straight out through the callbacks, and the composable keeps no state of its
 * own, so whatever the view model sets in the state is exactly what is shown.
 */
package com.pelvonex.workflows.ui.details

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.R as icR
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun WorkflowDetailsScreen(
    state: WorkflowDetailsState,
    onVideoClick: (url: String) -> Unit,
    onBackClick: () -> Unit,
    onButtonClick: (deeplink: Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is blank while loading, so no heading appears until data or an error arrives.
    // isLoading is checked first, so a state with both flags set still gets the blank title.
    val toolbarTitle = when {
        state.isLoading -> ""
        state.isError -> lokaliseString(R.string.workflow_details_error_title)
        else -> lokaliseString(R.string.workflow_details_title)
    }

    Column(modifier = modifier) {
        Toolbar(
            title = ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(toolbarTitle),
                    singleLine = true,
                )
            ),
            modifier = Modifier.testTag("workflow_details_toolbar"),
            leading = ToolbarLeading.createBackIcon(onBackClick)
        )

        // This uses the same order as the title (loading, then error, then content), so the
        // toolbar and the body always agree for any state. The test tags let UI tests find
        // whichever body is on screen.
        when {
            state.isLoading ->
                Loader(modifier = Modifier
                    .fillMaxWidth()
                    .testTag("workflow_details_loader")
                )

            // The error body reuses the toolbar's error title string, so in the error case the
            // same heading appears twice, with the message below it.
            state.isError ->
                ResultItem(
                    title = lokaliseString(R.string.workflow_details_error_title),
                    subtitle = lokaliseString(R.string.workflow_details_error_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("workflow_details_error"),
                    image = icR.drawable.ic_error.unwrapResId()
                )

            else ->
                WorkflowDetailsContent(
                    items = state.contentItems,
                    onVideoClick = onVideoClick,
                    onButtonClick = onButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("workflow_details_content")
                )
        }
    }
}
