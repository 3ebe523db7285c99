/*
 * Exposes the device manufacturer and model string constants from android.os.Build through the
 * repository interface, with no dependencies to inject.
 */
package com.pelvonex.authentication.data.repository.buildAndroidData

import javax.inject.Inject
import android.os.Build

import com.pelvonex.authentication.domain.repository.buildAndroidData.IBuildAndroidDataRepository

internal class BuildAndroidDataRepository @Inject constructor() : IBuildAndroidDataRepository {

    override fun getBuildVersion(): String = Build.MANUFACTURER

    override fun getBuildModel(): String = Build.MODEL
}
