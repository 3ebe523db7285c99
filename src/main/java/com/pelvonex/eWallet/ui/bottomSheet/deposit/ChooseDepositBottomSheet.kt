/*
 * Lets the user pick a deposit method from a bottom sheet. Close requests hiding. Bank transfer
 * navigates to account details and forwards the balances received as navigation arguments. Own
 * transfer navigates to the own-transfer destination.
 */
package com.pelvonex.eWallet.ui.bottomSheet.deposit

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseDepositBottomSheet : Hilt_ChooseDepositBottomSheet() {

    /**
     * navArgs parses the arguments lazily, on first access, which here happens only inside the
     * bank transfer click.
     */
    private val args: ChooseDepositBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        ChooseDepositBottomSheetView(
            onCloseClick = { requestHide() },
            onBankTransferClick = {
                handleNavigationEvent(
                    ChooseDepositBottomSheetDirections
                        .toBankTransferAccountDetails(
                            accountBalances = args.accountBalances,
                            currentAccountBalance = args.currentAccountBalance,
                        ),
                )
            },
            onOwnTransferClick = {
                handleNavigationEvent(
                    ChooseDepositBottomSheetDirections.toOwnTransfer(true),
                )
            },
        )
    }
}
