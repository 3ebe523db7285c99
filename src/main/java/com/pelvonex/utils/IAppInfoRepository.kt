package com.pelvonex.utils

import io.reactivex.rxjava3.core.Single

/**
 * AppInfo provides methods to obtain information about the app.
 */
interface IAppInfoRepository {
    /**
     * The fetch methods return star-projected Singles, so callers need a cast to read a typed
     * value.
     */
    fun fetchInstallationId(): Single<*>
    fun getAppName(): String
    fun fetchModel(): Single<*>
    fun fetchManufacturer(): Single<*>
    fun getAppVersion(): String
    fun getAppId(): String
    fun getBuildNumber(): String
    fun fetchEnvironment(): Single<*>
}
