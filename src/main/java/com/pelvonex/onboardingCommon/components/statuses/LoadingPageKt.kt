/*
 * Fills the screen with a centered loading state on the strong background: a bare spinner when no
 * text is given, otherwise a StateItem built from the title and description.
 */
package com.pelvonex.onboardingCommon.components.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.components.StateItem
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString

/**
 * Calling with both defaults lands in the spinner-only branch; a title of only spaces also counts
 * as empty.
 */
@Composable fun LoadingPage(
    title: String = "",
    description: String? = null,
) {
    // Padding comes last, so the background covers the whole screen while content stays inset.
    Column(
        modifier =
            Modifier
                .background(Theme.tokens.background.strong)
                .fillMaxSize()
                .padding(Theme.dimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Nothing to show yet, so only the spinner is displayed
        if (title.isBlank() && description.isNullOrBlank()) {
            Loader(color = Color.Transparent)
        } else {
            // Reached when either text is non-blank: title "" with description "Wait" still shows
            // a StateItem with an empty title, and a null description stays null.
            StateItem(
                title = title,
                description = description?.toDecoratableString(),
                align = StateItem.Align.CENTER,
            )
        }
    }
}
