package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The person details flow; it opens in the document selection.
 */
@Serializable
internal class PersonFlowNotSupported : FirstFlow
