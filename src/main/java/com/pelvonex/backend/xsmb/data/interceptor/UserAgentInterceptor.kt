/*
 * OkHttp interceptor that rebuilds each outgoing request with four headers, User-Agent, AppName,
 * AppVersion and OsVersion, whose values come from the injected data provider.
 */
package com.pelvonex.backend.xsmb.data.interceptor

import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor @Inject constructor(
    private val userAgentDataProvider: IUserAgentDataProvider
) : IUserAgentInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return with(chain) {
            // header() replaces any existing value with the same name, so these headers override
            // ones set earlier.
            proceed(
                request().newBuilder()
                    .header("User-Agent", userAgentDataProvider.getUserAgent())
                    .header("AppName", userAgentDataProvider.getDeviceModel())
                    .header(
                        "AppVersion",
                        userAgentDataProvider.getAppVersion(),
                    )
                    .header("OsVersion", userAgentDataProvider.getOsVersion())
                    .build()
            )
        }
    }
}
