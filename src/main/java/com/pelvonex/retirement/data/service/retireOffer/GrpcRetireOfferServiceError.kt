/*
 * Exception that carries only a message and is logged as a retire offer service warning.
 */
package com.pelvonex.retirement.data.service.retireOffer

class GrpcRetireOfferServiceError(message: String) : Exception(message)
