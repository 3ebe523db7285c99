/*
 * Declares the base effect type for the information screen's MVI flow.
 */
package com.pelvonex.home.ui.information

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed class InformationEffect : MviEffect
