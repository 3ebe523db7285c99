package com.welrora.orca.internal

/**
 * A checkbox with its label, as a form shows it.
 */
internal data class CheckboxState(val text: TextResource, val checked: Boolean)
