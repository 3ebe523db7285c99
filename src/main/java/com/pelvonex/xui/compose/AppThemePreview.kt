package com.pelvonex.xui.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AppThemePreview(content: @Composable () -> Unit) {
    val resources = LocalContext.current.resources
    // Keyed on resources so a configuration change rebuilds the formatter and strings come from
    // the current locale.
    val formatter = remember(resources) { MockStringFormatter(resources) }

    ProvideStringFormatter(
        stringFormatter = formatter,
        content = content
    )
}

/**
 * Previews a composable in the light and the dark theme; its body is wrapped in [AppThemePreview].
 */
@Preview(showBackground = true, name = "LIGHT", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, name = "DARK", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class AppThemePreview

/**
 * The same two previews as [AppThemePreview], for screens of the profit design system.
 */
@Preview(showBackground = true, name = "LIGHT", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, name = "DARK", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ProfitPreview
