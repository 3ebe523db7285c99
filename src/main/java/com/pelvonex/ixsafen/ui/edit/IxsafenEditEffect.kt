/*
 * Marker type for effects of the edit screen's MVI flow; declares no subtypes here.
 */
package com.pelvonex.ixsafen.ui.edit

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface IxsafenEditEffect : MviEffect
