/*
 * Defines the one-time effect type for the details screen, used with its MVI flow.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed class DetailsEffect : MviEffect
