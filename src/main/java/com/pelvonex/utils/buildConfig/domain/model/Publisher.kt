/*
 * Fixed set of publishers, each flagged with whether it is active.
 */
package com.pelvonex.utils.buildConfig.domain.model

enum class Publisher(val isActive: Boolean) {
    XOH(true),
    PASHA(false);
}
