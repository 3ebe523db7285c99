/*
 * Sealed root for this screen's MVI effects, used as CashNewOrderViewModel's effect type.
 */
package com.pelvonex.neworder.cash.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed class CashNewOrderEffect : MviEffect
