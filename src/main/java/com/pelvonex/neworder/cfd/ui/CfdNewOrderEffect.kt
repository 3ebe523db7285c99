/*
 * Marks one-off effects of the CFD new-order screen as MVI effects.
 */
package com.pelvonex.neworder.cfd.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed class CfdNewOrderEffect : MviEffect
