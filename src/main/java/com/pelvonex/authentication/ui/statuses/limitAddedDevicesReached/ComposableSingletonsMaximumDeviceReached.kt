package com.pelvonex.authentication.ui.statuses.limitAddedDevicesReached

import androidx.compose.runtime.Composable

import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

// Preview content of the maximum-devices-reached screen
internal val maximumDeviceReachedPreviewContent: @Composable () -> Unit = {
    MaximumDeviceReached(
        R.string.h0,
        R.string.b0,
        R.string.U0,
        listOf(
            lokaliseString(R.string.c0),
            lokaliseString(R.string.d0),
            lokaliseString(R.string.e0),
            lokaliseString(R.string.f0),
            lokaliseString(R.string.g0),
        ),
        {}
    )
}
