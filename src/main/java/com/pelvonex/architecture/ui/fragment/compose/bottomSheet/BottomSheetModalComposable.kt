/*
 * Shows a Material modal bottom sheet that fills its box over empty main content, with a grabber
 * handle placed above the caller's sheet content, rounded top corners and theme colors. The caller
 * owns the ModalBottomSheetState, so opening and closing the sheet is driven entirely through it.
 * When showLoader is true, a full-size Loader is layered on top.
 */
package com.pelvonex.architecture.ui.fragment.compose.bottomSheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit2.components.BottomSheetGrabber
import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.foundation.Theme

/**
 * Callers must opt in to ExperimentalMaterialApi because ModalBottomSheetLayout is experimental in
 * the material library.
 */
@Composable
@ExperimentalMaterialApi
fun BottomSheetModalComposable(
    sheetContent: @Composable () -> Unit,
    sheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    showLoader: Boolean = false,
) {
    Box(modifier = modifier) {
        // The main content is empty, so this layout draws only the scrim and the sheet; anything
        // behind them comes from outside this box.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    BottomSheetGrabber(modifier = Modifier.padding(
                        vertical = Theme.dimens.dimen8Dp3
                    ))
                    sheetContent()
                }
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = Theme.dimens.dimen16Dp,
                topEnd = Theme.dimens.dimen16Dp
            ),
            sheetBackgroundColor = Theme.tokens.background.strong,
            scrimColor = Theme.tokens.miscellaneous.overlay,
            content = { }
        )
        // The Loader is declared after the layout, so it is drawn above both the sheet and the
        // scrim while showLoader is true.
        if (showLoader) {
            Loader(modifier = Modifier.fillMaxSize())
        }
    }
}
