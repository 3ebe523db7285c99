/*
 * Reports through IIsLocal that this build is never a local one.
 */
package com.pelvonex.xmobile2.utils

import javax.inject.Inject
import com.pelvonex.utils.buildConfig.IIsLocal

class IsLocal @Inject constructor() : IIsLocal {
    override fun invoke(): Boolean = false
}
