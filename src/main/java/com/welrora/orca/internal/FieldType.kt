package com.welrora.orca.internal

/**
 * Names an input field of a form, so its events can say which field they come from.
 */
interface FieldType
