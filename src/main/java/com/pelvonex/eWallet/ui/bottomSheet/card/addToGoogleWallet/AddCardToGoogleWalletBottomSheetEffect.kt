/*
 * Marker type for this sheet's one-off effects; it declares no members.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet

import com.pelvonex.architecture.flow.mvi.MviEffect

interface AddCardToGoogleWalletBottomSheetEffect : MviEffect
