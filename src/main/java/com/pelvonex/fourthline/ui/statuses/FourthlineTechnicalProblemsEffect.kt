/*
 * Effect marker for the technical problems screen's view model; it declares no effects of its own.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface FourthlineTechnicalProblemsEffect : MviEffect
