/*
 * One-off effect type for the sheet, with no subtypes declared.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class RiskBottomSheetEffect : MviEffect
