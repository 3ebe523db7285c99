/*
 * Single-method interface invoked like a function to return a Boolean.
 */
package com.pelvonex.utils.buildConfig

fun interface IIsLocal {
    operator fun invoke(): Boolean
}
