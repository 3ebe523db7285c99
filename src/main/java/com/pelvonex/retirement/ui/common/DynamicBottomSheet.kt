/*
 * Shows a bottom sheet whose title, body text, button label and test tag all come from a
 * DynamicBottomSheetState passed as a navigation argument. Pressing its single primary button asks
 * the sheet to hide.
 */
package com.pelvonex.retirement.ui.common

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.fragment.navArgs
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation for the fragment to receive injected dependencies.
 */
@AndroidEntryPoint
class DynamicBottomSheet : Hilt_DynamicBottomSheet() {

    /**
     * Read lazily on first access by calling DynamicBottomSheetArgs.fromBundle on the fragment
     * arguments, so a missing or null state throws at that point.
     */
    private val navArgs: DynamicBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        // The button's test tag is the state's tag with a fixed suffix, e.g. "Info" becomes
        // "InfoBottomSheetButton". Intrinsic minimum height plus vertical scroll lets long body
        // text scroll instead of overflowing.
        BottomSheet(
            title = navArgs.bottomSheetState.title,
            bodyText = navArgs.bottomSheetState.description,
            footerSlot = {
                ButtonNew(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(navArgs.bottomSheetState.testTag + "BottomSheetButton"),
                    text = navArgs.bottomSheetState.buttonTitle,
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide
                )
            },
            onClose = {

            },
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .verticalScroll(rememberScrollState())
        )
    }
}
