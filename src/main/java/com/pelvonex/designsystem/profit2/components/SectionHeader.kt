package com.pelvonex.designsystem.profit2.components

/**
 * Holds only nested types, so header size reads as SectionHeader.Size.
 */
interface SectionHeader {
    enum class Size {
        SMALL_175,
        SMALL_200,
    }
}
