/*
 * Sealed root for one-off effects of this screen, marked as an MVI effect.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed class FourthlineEditPersonalDataEffect : MviEffect
