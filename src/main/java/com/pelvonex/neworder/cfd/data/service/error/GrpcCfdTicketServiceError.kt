/*
 * Wraps a ticket service error message so it is logged as an exception.
 */
package com.pelvonex.neworder.cfd.data.service.error

class GrpcCfdTicketServiceError(message: String) : Exception(message)
