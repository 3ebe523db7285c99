/*
 * Gives preview tooling a sequence of StatusScreenType values, here only the
 * maximum-device-reached screen.
 */
package com.pelvonex.authentication.ui.statuses

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class StatusTypePreviewParameterProvider : PreviewParameterProvider<StatusScreenType> {

    override val values: Sequence<StatusScreenType> = sequenceOf(
        StatusScreenType.MAXIMUM_DEVICE_REACHED_ERROR,
    )
}
