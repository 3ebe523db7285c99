/*
 * Contract for reading the app's version number, code and name.
 */
package com.pelvonex.utils.buildConfig

interface IAppVersionRepository {

    fun getVersionNumber(): String

    fun getVersionCode(): Int

    fun getVersionName(): String
}
