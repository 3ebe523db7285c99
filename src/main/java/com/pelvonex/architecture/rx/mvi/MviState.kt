/*
 * A marker type for the state objects that MVI view models hold.
 */
package com.pelvonex.architecture.rx.mvi

interface MviState
