/*
 * Two-value state telling whether a value change is underway.
 */
package com.pelvonex.calculator.domain.model.changingvalue

enum class ChangingState {
    IDLE, IN_PROGRESS
}
