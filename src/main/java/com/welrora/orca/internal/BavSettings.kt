package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The servers' settings of the BAV flow that may come next; the flow needs none of their values.
 */
@Serializable
class BavSettings
