/*
 * Marker interface: it declares no members for implementers to provide.
 */
package com.pelvonex.monitoring.analytics.interceptor

interface IOrderOriginRoot
