/*
 * Holds a composable lambda that draws EditSettingsPage with a sample portfolio name and icon and
 * empty callbacks, so the page can render without a model.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import androidx.compose.runtime.Composable

/**
 * Being an object, its lambda value is created once and reused.
 */
internal object ComposableSingletonsEditSettingsPageKt {
    // Sample content for previewing the edit settings page
    val previewContent: @Composable () -> Unit = {
        EditSettingsPage(
            state = EditSettingsState(
                portfolioName = "My first portfolio",
                iconName = "Education",
            ),
            onEditNameClick = { },
            onEditIconClick = { },
            onBackClick = { },
            onReloadClick = { },
        )
    }
}
