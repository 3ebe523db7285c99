package com.welrora.orca.document

/**
 * Document from the ID was expired.
 */
object DocumentExpired : DocumentError()
