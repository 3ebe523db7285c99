/*
 * Marker type that bounds the state an MVI view model holds.
 */
package com.pelvonex.architecture.flow.mvi

interface MviState
