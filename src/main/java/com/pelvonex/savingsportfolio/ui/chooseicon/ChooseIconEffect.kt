/*
 * Declares one stateless MVI effect for choose-icon, carrying no data at all.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import com.pelvonex.architecture.flow.mvi.MviEffect

object ChooseIconEffect : MviEffect
