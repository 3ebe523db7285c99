package com.pelvonex.xui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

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
