/*
 * Tag the edit view model attaches to its logged errors.
 */
package com.pelvonex.ixsafen.ui.edit

internal const val LOGGER_TAG = "Ixsafen"
