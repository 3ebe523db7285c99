/*
 * Answers the debug check from the generated BuildConfig.DEBUGGABLE flag, read on every call.
 */
package com.pelvonex.utils.buildConfig.domain

import com.pelvonex.utils.buildConfig.BuildConfig
import com.pelvonex.utils.buildConfig.IIsDebug
import javax.inject.Inject

class IsDebug @Inject constructor() : IIsDebug {

    override fun invoke(): Boolean {
        return BuildConfig.DEBUGGABLE
    }
}
