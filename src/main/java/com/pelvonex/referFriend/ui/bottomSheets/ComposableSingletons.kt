/*
 * Holds one stored composable lambda. It renders ShareBottomSheetView with a localized string, a
 * drawable resource and two empty callbacks, so its taps do nothing.
 */
package com.pelvonex.referFriend.ui.bottomSheets

import androidx.compose.runtime.Composable

import com.pelvonex.xui.compose.lokaliseString

internal object ComposableSingletons {
    // Share bottom sheet content with no-op callbacks
    val shareBottomSheetContent: @Composable () -> Unit = {
        ShareBottomSheetView(
            lokaliseString(com.pelvonex.localizations.R.string.FE),
            com.pelvonex.referFriend.R.drawable.e,
            {},
            {},
        )
    }
}
