/*
 * Supplies one composable lambda that draws the delete-beneficiary bottom sheet with fixed state:
 * beneficiary number "1", plus title, description and back-button text looked up through
 * lokaliseString.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * Being an object, the lambda is built once and shared by every caller, and its internal
 * visibility keeps it within this module.
 */
object ComposableSingletons {

    // Sample delete-beneficiary sheet with no-op button handlers
    internal val lambda1: @Composable () -> Unit = {
        DeleteBeneficiaryBottomSheetView(
            state = DeleteBeneficiaryState(
                beneficiaryNumber = "1",
                title = lokaliseString(R.string.GG),
                description = TextData.Simple(lokaliseString(R.string.CG)),
                backButtonText = lokaliseString(R.string.AG)
            ),
            onConfirmationButtonClick = {},
            onCloseButtonClick = {}
        )
    }
}
