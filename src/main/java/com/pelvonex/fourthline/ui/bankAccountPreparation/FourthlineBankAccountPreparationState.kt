/*
 * Object with no fields: the screen carries no changing state.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineBankAccountPreparationState : MviState
