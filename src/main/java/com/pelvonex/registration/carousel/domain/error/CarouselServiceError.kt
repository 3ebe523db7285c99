/*
 * Exception that carries a carousel service message into warning logs.
 */
package com.pelvonex.registration.carousel.domain.error

class CarouselServiceError(message: String) : Exception(message)
