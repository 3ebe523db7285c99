/*
 * Reports through IIsRelease that this build always counts as release.
 */
package com.pelvonex.xmobile2.utils

import javax.inject.Inject
import com.pelvonex.utils.buildConfig.IIsRelease

class IsRelease @Inject constructor() : IIsRelease {
    override fun invoke(): Boolean = true
}
