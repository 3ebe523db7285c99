/*
 * Shows the account-creation failure sheet: dismiss only hides it, while retry hides it and posts
 * a fragment result under createAccountFailureResultRequestKey holding the navigation argument's
 * currency under selectedCurrencyKey.
 */
package com.pelvonex.eWallet.ui.bottomSheet.account

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateAccountFailureBottomSheet : Hilt_CreateAccountFailureBottomSheet() {
    /**
     * Resolved lazily on first access; reading it throws if selectedCurrency is missing or null in
     * the fragment arguments.
     */
    private val args: CreateAccountFailureBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        CreateAccountFailureBottomSheetView(
            onDismissClick = { requestHide() },
            onRetryClick = {
                requestHide()
                setFragmentResult(
                    requestKey = "createAccountFailureResultRequestKey",
                    result = bundleOf(
                        Pair("selectedCurrencyKey", args.selectedCurrency)
                    )
                )
            }
        )
    }
}
