/*
 * Defines a singleton DocumentError subtype with a null message and no fields.
 */
package com.welrora.orca.document

object Canceled : DocumentError()
