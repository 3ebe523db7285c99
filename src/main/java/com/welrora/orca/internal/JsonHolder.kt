/*
 * Shared Json configuration that ignores unknown input keys and encodes default values.
 */
package com.welrora.orca.internal

import kotlinx.serialization.json.Json

internal val json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}
