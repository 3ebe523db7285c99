/*
 * Shows a full-screen empty state built from one design-system StateItem, centred inside a padded
 * column. The title and description come from the given EmptyStateContent, and the illustration is
 * always the same empty-state drawable. A themed preview renders it with sample text.
 */
package com.pelvonex.instrumentinfo.ui.content.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun EmptyStatePage(
    content: EmptyStateContent,
) {
    // fillMaxSize combined with centred arrangement and alignment puts the item in the middle of
    // the whole space; the large theme padding insets all four sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(AppTheme.dimens.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is passed as is, while the description goes through simple() first; there is
        // no button, so the page offers no action.
        StateItem(
            title = content.title,
            description = content.description.simple(),
            graphicType = StateItem.GraphicType.Image(
                image = ProfitImageType.Res(R.drawable.illustration_empty_state),
            ),
            modifier = Modifier.fillMaxWidth(),
            size = StateItem.Size.M,
        )
    }
}

/**
 * Preview only: it wraps the page in AppThemePreview so the theme values it reads resolve.
 */
@Preview
@Composable
private fun Preview() =
    AppThemePreview {
        EmptyStatePage(
            content = EmptyStateContent(
                title = "No data",
                description = "There is no data to display",
            ),
        )
    }
