/*
 * Deprecated single-method check that decides whether a given text is accepted.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
interface InputFilter {
    fun accept(text: String): Boolean
}
