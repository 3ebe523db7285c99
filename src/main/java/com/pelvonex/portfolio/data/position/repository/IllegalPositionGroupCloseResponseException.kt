/*
 * Thrown when a close event arrives before any position group data has been received.
 */
package com.pelvonex.portfolio.data.position.repository

class IllegalPositionGroupCloseResponseException : IllegalStateException()
