/*
 * Sealed marker for this screen's MVI effects; it declares no subtypes.
 */
package com.pelvonex.activation.ui.mifidQuestion

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface MifidQuestionEffect : MviEffect
