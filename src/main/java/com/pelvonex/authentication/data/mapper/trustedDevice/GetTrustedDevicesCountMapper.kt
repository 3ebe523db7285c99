/*
 * Splits trusted devices into two counts by an exact, case-sensitive match on operatingSystem:
 * "iOS" or "Android" counts as mobile, and anything else counts as other.
 */
package com.pelvonex.authentication.data.mapper.trustedDevice

import javax.inject.Inject
import com.pelvonex.authentication.domain.model.trustedDevice.GetTrustedDevicesCount
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevice

class GetTrustedDevicesCountMapper @Inject constructor() {

	fun mapToCount(devices: List<TrustedDevice>): GetTrustedDevicesCount {
		// The two predicates are complements, so each device is counted once: [iOS, Android,
		// Windows] gives 2 and 1, and an empty list gives 0 and 0.
		return GetTrustedDevicesCount(
			// mobile devices (iOS or Android)
			devices.count { trustedDevice ->
				trustedDevice.operatingSystem == "iOS" ||
					trustedDevice.operatingSystem == "Android"
			},
			// all other devices
			devices.count { trustedDevice ->
				trustedDevice.operatingSystem != "iOS" &&
					trustedDevice.operatingSystem != "Android"
			},
		)
	}
}
