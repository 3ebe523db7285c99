/*
 * Marker interface for data confirmation screen effects; it declares no members.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import com.pelvonex.architecture.flow.mvi.MviEffect

interface EWalletDataConfirmationEffect : MviEffect
