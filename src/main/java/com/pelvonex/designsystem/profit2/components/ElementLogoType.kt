/*
 * Preview selector choosing which ElementLogo content overload is shown.
 */
package com.pelvonex.designsystem.profit2.components

enum class ElementLogoType {
    LOGO,
    IMAGE,
    TEXT,
    ICON,
}
