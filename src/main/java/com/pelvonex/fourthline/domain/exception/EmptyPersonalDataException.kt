/*
 * Internal subclass of IllegalStateException that adds no message, cause or members.
 */
package com.pelvonex.fourthline.domain.exception

internal class EmptyPersonalDataException : IllegalStateException()
