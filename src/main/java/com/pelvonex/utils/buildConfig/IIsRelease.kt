/*
 * Functional interface whose invoke operator lets an instance be called for a Boolean.
 */
package com.pelvonex.utils.buildConfig

fun interface IIsRelease {
    operator fun invoke(): Boolean
}
