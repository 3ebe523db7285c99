/*
 * Plain exception carrying the message that InterestServiceConfig logs as a warning.
 */
package com.pelvonex.interest.data.service

class InterestServiceError(message: String) : Exception(message)
