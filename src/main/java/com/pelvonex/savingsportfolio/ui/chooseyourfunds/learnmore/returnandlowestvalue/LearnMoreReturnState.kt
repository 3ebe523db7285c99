/*
 * Gives the static screen a single, data-free MVI state object.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.rx.mvi.MviState

@Immutable
object LearnMoreReturnState : MviState
