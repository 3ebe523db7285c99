/*
 * Sealed marker type for the save screen's MVI effects.
 */
package com.pelvonex.save.ui.save

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface SaveEffect : MviEffect
