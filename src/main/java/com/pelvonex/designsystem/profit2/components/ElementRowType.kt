package com.pelvonex.designsystem.profit2.components

/**
 * Private at top level, so visible only within this file.
 */
private enum class ElementRowType { REGULAR, MIXED }
