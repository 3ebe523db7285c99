/*
 * A marker type for the events that MVI view models handle.
 */
package com.pelvonex.architecture.rx.mvi

interface MviEvent
