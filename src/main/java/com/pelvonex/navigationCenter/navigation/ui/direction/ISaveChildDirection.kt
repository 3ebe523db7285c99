/*
 * A contract with a single Boolean query, isSaveChild, for implementers to answer.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

interface ISaveChildDirection {
    fun isSaveChild(): Boolean
}
