/*
 * A single data-free effect value for the set-name screen.
 */
package com.pelvonex.savingsportfolio.ui.setname

import com.pelvonex.architecture.flow.mvi.MviEffect

object SetNameEffect : MviEffect
