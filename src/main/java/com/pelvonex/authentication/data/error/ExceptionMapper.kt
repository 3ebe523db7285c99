/*
 * Maps a trusted-devices error code to an exception. The limit-reached code yields
 * MaximumDeviceReachedException, and any other value falls back to AuthenticationGeneralException.
 */
package com.pelvonex.authentication.data.error

import javax.inject.Inject
import com.pelvonex.authentication.exception.AuthenticationGeneralException
import com.pelvonex.authentication.exception.MaximumDeviceReachedException
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError

class ExceptionMapper @Inject constructor() {

	/**
	 * Each call creates a new exception instance.
	 */
	fun toException(error: TrustedDevicesError): Exception {
		return when (error) {
			TrustedDevicesError.TRUSTED_DEVICES_ERROR_LIMIT_REACHED -> {
				MaximumDeviceReachedException()
			}

			else -> AuthenticationGeneralException()
		}
	}
}
