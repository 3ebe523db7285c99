/*
 * Sealed effect type for the steps screen, with no subtypes declared.
 */
package com.pelvonex.fourthline.ui.steps

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface FourthlineStepsEffect : MviEffect
