package com.pelvonex.xmobile2.utils

import com.pelvonex.utils.buildConfig.IIsLocal

/**
 * Always reports false; nothing here depends on the build type.
 */
class IsLocal : IIsLocal {
    override fun invoke(): Boolean = false
}
