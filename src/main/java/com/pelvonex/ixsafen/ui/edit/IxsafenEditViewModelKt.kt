package com.pelvonex.ixsafen.ui.edit

/**
 * Tag passed to the logger when saving personal information fails.
 */
private const val LOGGER_TAG = "Ixsafen"
