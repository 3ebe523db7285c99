/*
 * Abstract base type that congratulations screen side effects extend so they count as MVI effects.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import com.pelvonex.architecture.rx.mvi.MviEffect

abstract class CongratulationsEffect : MviEffect
