/*
 * An MVI effect object for the return explanation; it holds no data.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue

import com.pelvonex.architecture.rx.mvi.MviEffect

object LearnMoreReturnEffect : MviEffect
