package com.pelvonex.authentication.data.dataProvider.trustedDevice

import com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceResponse
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesResponse

/**
 * Both calls return the raw gRPC replies; the repository reads their result cases.
 */
internal interface ITrustedDeviceDataProvider {
	suspend fun getTrustedDevices(): GetTrustedDevicesResponse

	suspend fun addTrustedDevice(
		addTrustedDeviceRequest: AddTrustedDeviceRequest,
	): AddTrustedDeviceResponse
}
