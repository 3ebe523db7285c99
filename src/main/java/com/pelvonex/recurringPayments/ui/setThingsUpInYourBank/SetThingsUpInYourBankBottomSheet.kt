package com.pelvonex.recurringPayments.ui.setThingsUpInYourBank

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SetThingsUpInYourBankBottomSheet : BrandedScreen() {

    @Composable
    override fun BottomSheetView() {
        // Confirming calls dismissBottomSheet and nothing else.
        SetThingsUpInYourBankBottomSheetView(::dismissBottomSheet)
    }
}
