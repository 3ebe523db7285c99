/*
 * Extends PopupModel with a TextResource result; the detailed variant also carries an Int size.
 */
package com.welrora.orca.internal

interface ResultProvider : PopupModel {

    interface SimpleResultProvider : ResultProvider {
        override val result: TextResource
    }

    interface DetailedResultProvider : ResultProvider {
        override val result: TextResource

        val size: Int
    }

    val result: TextResource
}
