package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The selfie (biometrics) flow; it carries no data.
 */
@Serializable
internal class DefaultFlow : FirstFlow
