/*
 * Extension that sets up a ComposeView with the given content inside the string formatter
 * provider. Its composition lives until the passed lifecycle owner is destroyed, so the owner
 * chosen sets how long the composition is kept.
 */
package com.pelvonex.architecture.ui.fragment.xml.composeView

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xui.compose.ProvideStringFormatter

fun ComposeView.setComposeView(
    stringFormatter: IStringFormatter,
    lifecycleOwner: LifecycleOwner,
    content: @Composable () -> Unit
) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    setContent {
        ProvideStringFormatter(stringFormatter, content)
    }
}
