/*
 * Shows a loading placeholder that fills the width, has large padding and is centered. It holds a
 * single design-system StateItem with the loader graphic, a localized title and a localized
 * description.
 */
package com.pelvonex.instrumentinfo.ui.content.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun LoaderPage() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(AppTheme.dimens.large), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the description goes through simple(), while the title is passed as a plain
        // localized string, and the size is fixed at M.
        StateItem(
            title = lokaliseString(R.string.loader_state_title),
            description = lokaliseString(R.string.loader_state_text).simple(),
            graphicType = StateItem.GraphicType.Loader,
            size = StateItem.Size.M
        )
    }
}

@Composable
private fun LoaderPagePreview() {
    // Renders LoaderPage inside the AppThemePreview wrapper.
    AppThemePreview {
        LoaderPage()
    }
}
