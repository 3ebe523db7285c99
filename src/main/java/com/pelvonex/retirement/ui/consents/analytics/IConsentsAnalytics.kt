/*
 * Single-method contract implemented by ConsentsAnalytics for this opening event.
 */
package com.pelvonex.retirement.ui.consents.analytics

interface IConsentsAnalytics {
  fun trackRetirementTempOpened()
}
