/*
 * Lets callers check, and then record, whether the Google Wallet sheet was shown.
 */
package com.pelvonex.eWallet.domain.usecase.addToGoogleWallet

interface IGoogleWalletBottomSheetUseCase {
    suspend fun shouldShowBottomSheet(): Boolean
    suspend fun saveBottomSheetShown()
}
