/*
 * A single object, so the sheet's view state never changes.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import com.pelvonex.architecture.rx.mvi.MviState

data object RiskBottomSheetState : MviState
