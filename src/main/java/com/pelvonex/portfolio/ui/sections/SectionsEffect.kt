/*
 * Sealed base for one-off sections screen effects, typed for the MVI effect channel.
 */
package com.pelvonex.portfolio.ui.sections

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class SectionsEffect : MviEffect
