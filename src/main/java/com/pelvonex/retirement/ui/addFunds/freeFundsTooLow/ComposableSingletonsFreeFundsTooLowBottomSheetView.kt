package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall

/** Composable lambdas of the free funds too low bottom sheet, shared as singletons */
object ComposableSingletonsFreeFundsTooLowBottomSheetView {

    /** Bottom sheet image, limited to half the height on small screens */
    val lambda1: @Composable () -> Unit = {
        Image(
            image = ProfitImageType.Res(R.drawable.Il),
            scale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .conditional(isScreenSmall()) { Modifier.fillMaxHeight(0.5f) }
                .testTag("FreeFundsTooLowBottomSheetImage"),
        )
    }

    /** Bottom sheet with sample texts and no-op actions */
    val lambda2: @Composable () -> Unit = {
        FreeFundsTooLowBottomSheetView(
            state = FreeFundsTooLowBottomSheetState(
                "More free funds are needed",
                "To top up your IKE account, deposit free funds",
                "Deposit funds",
                "Cancel",
            ),
            onTopUpButtonClick = { },
            onCancelButtonClick = { },
        )
    }
}
