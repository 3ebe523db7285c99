/*
 * A single object serves as the state, since this screen holds no changing data.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineBankAccountVerifiedState : MviState
