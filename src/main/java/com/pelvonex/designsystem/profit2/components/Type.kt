/*
 * Declares an internal enum with two constants, ACCOUNT and LABEL, and no behavior.
 */
package com.pelvonex.designsystem.profit2.components

internal enum class Type {
    ACCOUNT,
    LABEL,
}
