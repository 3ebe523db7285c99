/*
 * Extension predicates testing an InputState for ACTIVE, FILLED or ERROR; REST has no helper.
 */
@file:JvmName("InputStateKt")

package com.pelvonex.designsystem.profit.states

fun InputState.isActive(): Boolean = this == InputState.ACTIVE

fun InputState.isFilled(): Boolean = this == InputState.FILLED

fun InputState.isError(): Boolean = this == InputState.ERROR
