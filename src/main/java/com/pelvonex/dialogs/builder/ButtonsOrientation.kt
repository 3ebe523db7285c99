/*
 * Chooses whether DialogBuilder inflates a horizontal or vertical button layout.
 */
package com.pelvonex.dialogs.builder

enum class ButtonsOrientation {
    HORIZONTAL,
    VERTICAL
}
