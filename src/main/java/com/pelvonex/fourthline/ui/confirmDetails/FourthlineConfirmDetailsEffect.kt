/*
 * Marker type for one-shot effects of the confirm details screen; it declares no cases yet.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface FourthlineConfirmDetailsEffect : MviEffect
