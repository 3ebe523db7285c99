/*
 * Marker effect type for this screen; it declares no effect cases itself.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface FourthlineBankAccountPreparationEffect : MviEffect
