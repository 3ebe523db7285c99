/*
 * A singleton MVI state with no fields, so the screen holds no data.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import com.pelvonex.architecture.flow.mvi.MviState

object ReturnInfoState : MviState
