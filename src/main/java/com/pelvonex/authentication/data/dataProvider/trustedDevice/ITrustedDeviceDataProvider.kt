package com.pelvonex.authentication.data.dataProvider.trustedDevice

import com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest

/**
 * Both calls return untyped results; callers decide how to read them.
 */
internal interface ITrustedDeviceDataProvider {
	suspend fun getTrustedDevices(): Any?

	suspend fun addTrustedDevice(
		addTrustedDeviceRequest: AddTrustedDeviceRequest,
	): Any?
}
