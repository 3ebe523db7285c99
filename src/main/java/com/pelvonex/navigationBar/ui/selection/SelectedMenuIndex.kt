/*
 * Wraps the selected menu position in its own inline value type.
 */
package com.pelvonex.navigationBar.ui.selection

@JvmInline
value class SelectedMenuIndex(val index: Int)
