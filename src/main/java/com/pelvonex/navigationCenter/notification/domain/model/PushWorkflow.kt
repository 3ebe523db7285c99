/*
 * Workflow id and name read from a push notification bundle; either may be null.
 */
package com.pelvonex.navigationCenter.notification.domain.model

data class PushWorkflow(
    val id: String?,
    val name: String?,
)
