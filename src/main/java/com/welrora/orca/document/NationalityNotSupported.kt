package com.welrora.orca.document

/**
 * nationality of the user is not supported.
 */
object NationalityNotSupported : DocumentError()
