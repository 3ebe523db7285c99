/*
 * Names the subsystem a log line comes from, with its display text held in value.
 */
package com.pelvonex.monitoring.complain.logs

enum class LogModule(val value: String) {
  CAS("CAS"),
  ANALYTICS("Analytics"),
  DEVICE("Device"),
  XAPI5("XAPI5"),
  ORDERS("Orders"),
  BACKEND ("Backend"),
  GRPC ("gRPC"),
  FEATURE ("Feature"),
  SYNCHRONIZATION("Synchronization"),
  MAINTENANCE("Maintenance"),
  PERFORMANCE("Performance")
}
