/*
 * Hide statuses, each with a statusName equal to its constant's name.
 */
package com.pelvonex.backend.informationpanel.requests.hide

enum class HideWorkflowRequestStatus(val statusName : String) {
    CLOSE("CLOSE"),
    DELETE("DELETE")
}
