package com.pelvonex.designsystem.profit.utils.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheetGrabber

// Bottom sheet grabber with the theme's vertical padding.
internal val BottomSheetGrabberContent: @Composable () -> Unit = {
    BottomSheetGrabber(
        modifier = Modifier.padding(
            vertical = AppTheme.dimens.grabberPadding,
        )
    )
}
