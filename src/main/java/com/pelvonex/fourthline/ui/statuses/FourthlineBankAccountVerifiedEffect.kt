/*
 * An empty marker type: no effects are declared for bank-account-verified.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

@Suppress("EmptyClass")
internal interface FourthlineBankAccountVerifiedEffect : MviEffect
