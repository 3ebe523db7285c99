package com.pelvonex.designsystem.profit2.components

/**
 * SectionRow.Size and SectionHeader.Size are distinct enums despite both having SMALL_175.
 */
interface SectionRow {
    enum class Size {
        SMALL_150,
        SMALL_175,
    }
}
