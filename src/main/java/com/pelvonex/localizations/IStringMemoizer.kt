/*
 * Lets callers rebuild cached string lookups from fresh resources.
 */
package com.pelvonex.localizations

interface IStringMemoizer {
    fun refresh()
}
