/*
 * The screen holds no data, so one fixed object serves as its state.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

object FourthlineTechnicalProblemsState : MviState
