package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The document selection flow; it carries no data.
 */
@Serializable
internal class DocumentSelectionFlowConfig : FirstFlow
