/*
 * Extends PopupModel with a single count() that reports an Int size.
 */
package com.welrora.orca.internal

interface Sized : PopupModel {
    fun count(): Int
}
