package com.pelvonex.designsystem.profit2.utils.text

/**
 * Tag display states returned by resolveState; DISABLED outranks PRESSED, which outranks NORMAL.
 */
internal enum class TagState { NORMAL, PRESSED, DISABLED }
