/*
 * Marker interface that puts processing-screen effects under the shared MviEffect type.
 */
package com.pelvonex.ixsafen.ui.processing

import com.pelvonex.architecture.flow.mvi.MviEffect

public interface IxsafenProcessingEffect : MviEffect
