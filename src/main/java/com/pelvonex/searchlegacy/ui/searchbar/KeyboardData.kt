/*
 * Asks for the soft keyboard to be shown or hidden, together with an integer flags value.
 */
package com.pelvonex.searchlegacy.ui.searchbar

data class KeyboardData(val show: Boolean, val flags: Int)
