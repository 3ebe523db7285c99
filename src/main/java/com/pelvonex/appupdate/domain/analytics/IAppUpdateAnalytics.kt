/*
 * Contract for reporting which kind of in-app update started.
 */
package com.pelvonex.appupdate.domain.analytics

interface IAppUpdateAnalytics {
  fun trackStartImmediateUpdate()
  fun trackStartFlexibleUpdate()
}
