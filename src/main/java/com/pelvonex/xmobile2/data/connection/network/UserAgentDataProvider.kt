/*
 * Builds client identification strings from the app version name, a fixed device model label and
 * the Android release string.
 */
package com.pelvonex.xmobile2.data.connection.network

import javax.inject.Inject
import android.os.Build
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider

class UserAgentDataProvider @Inject constructor(
    private val appVersionRepository: IAppVersionRepository
) : IUserAgentDataProvider {
    override fun getUserAgent(): String = appVersionRepository.getVersionName()

    override fun getAppVersion(): String {
        // Model label, slash, version name, space, release: version name 2.1 on release 14 gives
        // the label followed by "/2.1 14".
        return "${getDeviceModel()}/${getUserAgent()} ${getOsVersion()}"
    }

    override fun getDeviceModel(): String = "xStation Mobile Android"

    override fun getOsVersion(): String = Build.VERSION.RELEASE
}
