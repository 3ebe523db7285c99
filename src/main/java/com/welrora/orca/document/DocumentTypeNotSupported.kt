package com.welrora.orca.document

/**
 * The user performed the ID capture process with a document type different to the one allowed.
 */
object DocumentTypeNotSupported : DocumentError()
