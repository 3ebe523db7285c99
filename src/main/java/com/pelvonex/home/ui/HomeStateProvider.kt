package com.pelvonex.home.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Home states for previews: the screen as it first opens, with everything loading.
 */
internal class HomeStateProvider : PreviewParameterProvider<HomeState> {
    override val values: Sequence<HomeState> = sequenceOf(HomeState())
}
