/*
 * A generic MVI view-model contract with no members of its own.
 */
package com.pelvonex.architecture.rx.mvi

interface IBaseMviViewModel<STATE : MviState, EVENT : MviEvent, EFFECT : MviEffect>
