/*
 * Sealed base type that ties this screen's effects to the MviEffect contract.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class ChooseInvestingMethodEffect : MviEffect
