/*
 * Issue status for maintenance, with a message that may be null.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

data class MaintenanceStatus(val message: String?) : DemoIssueStatus()
