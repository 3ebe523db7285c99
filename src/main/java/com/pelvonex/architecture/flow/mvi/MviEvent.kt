/*
 * Marker type that bounds the events an MVI view model accepts.
 */
package com.pelvonex.architecture.flow.mvi

interface MviEvent
