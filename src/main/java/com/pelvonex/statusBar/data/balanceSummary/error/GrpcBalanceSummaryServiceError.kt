/*
 * Exception carrying a balance summary gRPC service error message, used when logging it.
 */
package com.pelvonex.statusBar.data.balanceSummary.error

internal class GrpcBalanceSummaryServiceError(message: String) : Exception(message)
