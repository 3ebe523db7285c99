package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The qualified electronic signature flow; it carries no data.
 */
@Serializable
internal class QesFlowConfig : FirstFlow
