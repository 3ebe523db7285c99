/*
 * Supplies the device's Android API level as an integer.
 */
package com.pelvonex.utils.version

interface IAndroidVersionProvider {
    val version: Int
}
