/*
 * Names the two icon kinds, minus and plus, visible only within this module.
 */
package com.pelvonex.designsystem.profit2.components

internal interface StepperIcon {
    enum class Type { MINUS, PLUS }
}
