/*
 * Supplies the app's version strings, each computed inside safeAction.runSafely along with a
 * fallback value ("1" or 1); getVersionNumber joins the name and code.
 */
package com.pelvonex.xmobile2.utils

import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.coroutines.ISafeAction
import com.pelvonex.xmobile2.BuildConfig
import dagger.Reusable
import javax.inject.Inject

@Reusable
class AppVersionRepository @Inject constructor(
    private val isDebug: IIsDebug,
    private val safeAction: ISafeAction
) : IAppVersionRepository {

    override fun getVersionNumber(): String = safeAction.runSafely(
        {
            // With a version code of 57 this gives "2.100.1 (57)", with " DEBUG" added in debug
            // builds.
            val versionNumber = "${getVersionName()} (${getVersionCode()})"
            if (isDebug()) {
                "$versionNumber DEBUG"
            } else {
                versionNumber
            }
        },
        "1"
    )

    override fun getVersionCode(): Int = safeAction.runSafely({ BuildConfig.versionCode }, 1)

    override fun getVersionName(): String = safeAction.runSafely({ "2.100.1" }, "1")
}
