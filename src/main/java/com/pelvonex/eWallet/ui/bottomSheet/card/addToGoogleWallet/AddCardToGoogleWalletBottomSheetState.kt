/*
 * Empty state type: the sheet keeps no screen state to render.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet

import com.pelvonex.architecture.flow.mvi.MviState

class AddCardToGoogleWalletBottomSheetState : MviState
