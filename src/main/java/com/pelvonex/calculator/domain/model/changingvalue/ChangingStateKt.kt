/*
 * Adds a Boolean view of ChangingState that is true only for IN_PROGRESS.
 */
@file:JvmName("ChangingStateKt")

package com.pelvonex.calculator.domain.model.changingvalue

inline val ChangingState.isInProgress
    get() = when (this) {
        ChangingState.IDLE -> false
        ChangingState.IN_PROGRESS -> true
    }
