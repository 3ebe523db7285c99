package com.pelvonex.designsystem.profit2.components

/**
 * Kinds of content a chip can show:
 * - `TEXT` for a text label
 * - `SLOT` for a composable slot
 */
internal enum class ChipType { TEXT, SLOT }
