package com.pelvonex.designsystem.profit2.components

/**
 * Kinds of content a bottom sheet can show:
 * - `STATE_ITEM` for a state item
 * - `SLOT` for a composable slot
 */
internal enum class BottomSheetContentType { STATE_ITEM, SLOT }
