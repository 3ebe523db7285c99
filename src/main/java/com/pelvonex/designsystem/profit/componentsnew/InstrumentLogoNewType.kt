package com.pelvonex.designsystem.profit.componentsnew

/**
 * Logo types offered by the InstrumentLogoNew preview.
 */
internal enum class InstrumentLogoNewType {
    IMAGE,
    TEXT,
    DEFAULT
}
