package com.welrora.orca.document

/**
 * The user performed the ID capture process with an incompatible document type.
 */
object DocumentTypeInvalid : DocumentError()
