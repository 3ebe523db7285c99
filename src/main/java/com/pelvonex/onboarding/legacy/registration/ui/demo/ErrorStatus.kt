/*
 * Issue status for a generic error that carries no details.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

data object ErrorStatus : DemoIssueStatus()
