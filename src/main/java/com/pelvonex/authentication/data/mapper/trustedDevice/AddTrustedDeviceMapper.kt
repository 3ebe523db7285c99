/*
 * Builds the data-layer add-device request from domain parameters. It copies the fingerprint and
 * name and fixes the client app and the operating system, "Android", which
 * GetTrustedDevicesCountMapper counts as mobile.
 */
package com.pelvonex.authentication.data.mapper.trustedDevice

import com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest
import com.pelvonex.authentication.domain.model.trustedDevice.AddTrustedDeviceParams

internal fun AddTrustedDeviceParams.toAddTrustedDeviceRequest(): AddTrustedDeviceRequest {
	return AddTrustedDeviceRequest(
		fingerprint = fingerprint,
		name = name,
		clientApp = "xtb",
		operatingSystem = "Android",
	)
}
