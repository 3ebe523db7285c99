package com.pelvonex.designsystem.profit.components

/**
 * Icon to express meaning or condition
 * */
@Deprecated(message = "use com.pelvonex.designsystem.profit.components.IconStyle instead")
public enum class IconVariant {
    DEFAULT,

    COMPLETED,

    UNCOMPLETED,

    DISCLAIMER
}
