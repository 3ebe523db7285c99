/*
 * Three size steps that select icon dimensions and drawables.
 */
package com.pelvonex.designsystem.profit.components

/**
 * Icon size definition
 * */
@Deprecated(message = "use com.pelvonex.designsystem.profit.components.IconStyle instead")
public enum class IconSize {
    M,

    S,

    XS
}
