package com.pelvonex.xmobile2.utils

import com.pelvonex.utils.buildConfig.IIsRelease

/**
 * Always reports true; nothing here depends on the build type.
 */
class IsRelease : IIsRelease {
    override fun invoke(): Boolean = true
}
