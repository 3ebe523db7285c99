/*
 * Sealed effect type for the bank transfer screen, declared here with no subtypes.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface FourthlineBankTransferEffect : MviEffect
