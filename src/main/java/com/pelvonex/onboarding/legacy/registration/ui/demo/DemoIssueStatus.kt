package com.pelvonex.onboarding.legacy.registration.ui.demo

/**
 * Sealed, so a when over ErrorStatus and MaintenanceStatus stays exhaustive.
 */
internal sealed class DemoIssueStatus
