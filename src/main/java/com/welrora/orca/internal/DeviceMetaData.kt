package com.welrora.orca.internal

/**
 * The device metadata a signature start sends, which DeviceJsonMapper writes as JSON.
 */
internal data class DeviceMetaData(val metadata: StartSignatureMetadata)
