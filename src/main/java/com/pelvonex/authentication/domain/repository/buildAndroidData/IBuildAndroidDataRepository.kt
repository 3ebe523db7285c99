package com.pelvonex.authentication.domain.repository.buildAndroidData

/**
 * Both values come back as strings, including the OS version.
 */
interface IBuildAndroidDataRepository {
    /**
     * Android OS version
     */
    fun getBuildVersion(): String

    /**
     * Device model of the mobile
     */
    fun getBuildModel(): String
}
