package com.pelvonex.authentication.data.dataProvider.trustedDevice

import com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest
import com.pelvonex.authentication.data.requestFactory.trustedDevice.ITrustedDeviceRequestFactory
import com.pelvonex.authentication.data.service.trustedDevices.IAuthenticationServiceProvider
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpcKt

/**
 * Request arguments are evaluated first, so factory errors are thrown before
 * withAuthorizedUnaryService runs.
 */
internal class TrustedDeviceDataProvider(
	private val serviceProvider: IAuthenticationServiceProvider,
	private val requestFactory: ITrustedDeviceRequestFactory,
) : ITrustedDeviceDataProvider {

	override suspend fun getTrustedDevices(): Any? {
		// The request is built each call, passed alongside the stub method reference.
		return serviceProvider.withAuthorizedUnaryService(
			TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub::getTrustedDevices,
			requestFactory.createGetTrustedDevicesRequest(),
		)
	}

	override suspend fun addTrustedDevice(
		addTrustedDeviceRequest: AddTrustedDeviceRequest,
	): Any? {
		return serviceProvider.withAuthorizedUnaryService(
			TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub::addTrustedDevice,
			requestFactory.createAddTrustedDeviceRequest(addTrustedDeviceRequest),
		)
	}
}
