/*
 * Supplies app and device details: the plain getters return values read from the build, from
 * resources or from the package, while the fetch methods hand out Singles held in fields, so every
 * caller of a fetch method shares the same instance.
 */
package com.pelvonex.xmobile2.data.appinfo

import javax.inject.Inject
import android.content.Context
import android.os.Build

import com.pelvonex.backend.firebase.info.IFirebaseDataProvider
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.xmobile2.R

import io.reactivex.rxjava3.core.Single

class AppInfoRepository @Inject constructor(
    context: Context,
    firebaseDataProvider: IFirebaseDataProvider,
    private val stringFormatter: IStringFormatter,
) : IAppInfoRepository {

    /**
     * fromCallable runs getEnvironment again on each subscription; the value is the constant
     * ENVIRONMENT_XOH_PROD, so every subscriber gets the same string.
     */
    private val environmentSingle: Single<String> = Single.fromCallable { getEnvironment() }

    private val manufacturerSingle: Single<String> = Single.fromCallable { getManufacturer() }

    private val modelSingle: Single<String> = Single.fromCallable { getModel() }

    /**
     * Requested once when this repository is constructed; every caller of fetchInstallationId gets this
     * same Single.
     */
    private val firebaseInfo: Single<String> = firebaseDataProvider.installationId()

    private val platform = "Android"

    /**
     * Read once from the Context at construction; getAppId returns this stored value.
     */
    private val packageName = context.packageName

    private fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    private fun getModel(): String {
        return Build.MODEL
    }

    private fun getEnvironment(): String {
        return ENVIRONMENT_XOH_PROD
    }

    /**
     * Looks the string resource up through the formatter on each call, so nothing is cached here.
     */
    override fun getAppVersion() = stringFormatter.getString(R.string.app_version)

    override fun getBuildNumber(): String {
        return platform
    }

    override fun getAppName(): String {
        return Build.VERSION.RELEASE
    }

    override fun getAppId(): String {
        return packageName
    }

    override fun fetchManufacturer(): Single<String> {
        return manufacturerSingle
    }

    override fun fetchEnvironment(): Single<String> {
        return environmentSingle
    }

    override fun fetchModel(): Single<String> {
        return modelSingle
    }

    override fun fetchInstallationId(): Single<String> {
        return firebaseInfo
    }
}
