package com.welrora.orca.document

/**
 * Issuing country of the document is not supported.
 */
object IssuingCountryNotSupported : DocumentError()
