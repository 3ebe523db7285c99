package com.pelvonex.instrumentinfo.ui.content

/**
 * Sealed, so every implementation must be declared in this module and package.
 */
sealed interface InstrumentInfoContentData
