/*
 * A serializable model with one enabled flag. Its explicit serial name sets its serialized type
 * name regardless of the Kotlin package it lives in.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.WorkflowConfigurationTenantAnalytics")
data class WorkflowConfigurationTenantAnalytics(
    val enabled: Boolean
)
