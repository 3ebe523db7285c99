package com.pelvonex.xmobile2.utils

import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.coroutines.ISafeAction
import com.pelvonex.xmobile2.BuildConfig
import dagger.Reusable

/**
 * Example: name "2.100.1" and version code 5 give "2.100.1 (5)", or "2.100.1 (5) DEBUG" when
 * isDebug() is true.
 */
@Reusable
class AppVersionRepository(
    private val isDebug: IIsDebug,
    private val safeAction: ISafeAction
) : IAppVersionRepository {

    /**
     * Each getter passes its block to safeAction together with a same-typed value of 1.
     */
    override fun getVersionNumber(): String = safeAction.invoke(
        {
            val versionNumber = "${getVersionName()} (${getVersionCode()})"
            if (isDebug()) {
                "$versionNumber DEBUG"
            } else {
                versionNumber
            }
        },
        "1"
    )

    override fun getVersionCode(): Int = safeAction.invoke({ BuildConfig.versionCode }, 1)

    override fun getVersionName(): String = safeAction.invoke({ "2.100.1" }, "1")
}
