package com.pelvonex.designsystem.profit2.components

/**
 * Internal, so visible to the previews in this module.
 */
internal enum class ElementRowType { REGULAR, MIXED }
