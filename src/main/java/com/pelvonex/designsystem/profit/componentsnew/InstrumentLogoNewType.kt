package com.pelvonex.designsystem.profit.componentsnew

/**
 * Private to this file, so no code elsewhere can name these values.
 */
private enum class InstrumentLogoNewType {
    IMAGE,
    TEXT,
    DEFAULT
}
