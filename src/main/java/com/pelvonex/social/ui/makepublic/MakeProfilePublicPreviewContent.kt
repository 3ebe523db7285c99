package com.pelvonex.social.ui.makepublic

import androidx.compose.runtime.Composable

// Page content with a no-op event handler and the default view state.
internal val MakeProfilePublicPreviewContent: @Composable () -> Unit = {
    MakeProfilePublicPage(
        MakeProfilePublicViewState(),
        {},
    )
}
