/*
 * Root type for the one-off MVI effects of IkeNewOrderViewModel.
 */
package com.pelvonex.neworder.cash.ike

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed class IkeNewOrderEffect : MviEffect
