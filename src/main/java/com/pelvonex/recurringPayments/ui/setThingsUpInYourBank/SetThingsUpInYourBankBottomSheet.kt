/*
 * Hosts the set-things-up-in-your-bank view in a Hilt entry-point bottom sheet whose confirm
 * button hides the sheet through requestHide.
 */
package com.pelvonex.recurringPayments.ui.setThingsUpInYourBank

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SetThingsUpInYourBankBottomSheet : Hilt_SetThingsUpInYourBankBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        SetThingsUpInYourBankBottomSheetView(::dismissBottomSheet)
    }

    private fun dismissBottomSheet() = requestHide()
}
