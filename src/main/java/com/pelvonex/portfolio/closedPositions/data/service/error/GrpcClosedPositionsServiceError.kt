/*
 * Message-only exception that ClosedPositionsServiceConfig builds when logging service errors.
 */
package com.pelvonex.portfolio.closedPositions.data.service.error

internal class GrpcClosedPositionsServiceError(message: String) : Exception(message)
