/*
 * A serializable pair of an app update's version and priority.
 */
package com.pelvonex.remoteconfiguration.domain.model.appupdate

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDetails(
  val version: Long,
  val priority: Int,
)
