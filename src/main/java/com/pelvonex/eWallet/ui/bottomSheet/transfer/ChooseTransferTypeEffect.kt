/*
 * A data-free singleton effect, so every use refers to one shared instance.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import com.pelvonex.architecture.flow.mvi.MviEffect

object ChooseTransferTypeEffect : MviEffect
