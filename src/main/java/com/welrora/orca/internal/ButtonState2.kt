/*
 * Holds button text, enabled and progress flags, defaulting to empty text, enabled and not
 * progressing.
 */
package com.welrora.orca.internal

data class ButtonState2(val text: TextResource = TextResource.Empty, val enabled: Boolean = true, val isProgressing: Boolean = false) {
    override fun toString() = "ButtonState(text=$text, enabled=$enabled, isProgressing=$isProgressing)"
}
