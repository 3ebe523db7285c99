/*
 * Holds the startup extras in one shared singleton; getExtras returns whatever map setExtras last
 * stored, not a copy.
 */
package com.pelvonex.utils.android.startup

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StartupParametersRepository @Inject constructor() : IStartupParametersRepository {

    /**
     * Empty until setExtras is first called.
     */
    private var extras: Map<*, *> = mutableMapOf<Any, Any>()

    override fun setExtras(extras: Map<*, *>) {
        this.extras = extras
    }

    override fun getExtras(): Map<*, *> {
        return extras
    }
}
