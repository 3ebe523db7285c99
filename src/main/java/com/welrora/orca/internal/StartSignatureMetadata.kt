/*
 * Plain value holder for language, region, model and location. The empty companion lets extension
 * functions be declared on the type itself.
 */
package com.welrora.orca.internal

import com.welrora.core.location.Coordinate

internal data class StartSignatureMetadata(
    val language: String,
    val region: String,
    val model: String,
    val location: Coordinate,
) {

    companion object
}
