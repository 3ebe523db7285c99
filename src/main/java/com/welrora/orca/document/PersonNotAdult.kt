package com.welrora.orca.document

/**
 * Person is not an adult.
 */
object PersonNotAdult : DocumentError()
