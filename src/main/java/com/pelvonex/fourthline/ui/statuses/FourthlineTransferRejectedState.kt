/*
 * The rejected-transfer screen's state has no fields, so one shared object stands for it.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

internal data object FourthlineTransferRejectedState : MviState
