/*
 * Single data-less MVI effect, so every emission of it is identical.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import com.pelvonex.architecture.rx.mvi.MviEffect

object SavingsListEffect : MviEffect
