/*
 * A marker type for one-off effects that MVI view models emit.
 */
package com.pelvonex.architecture.rx.mvi

interface MviEffect
