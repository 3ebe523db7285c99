/*
 * Sealed root of the demo issue outcomes ErrorStatus and MaintenanceStatus.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

sealed class DemoIssueStatus
