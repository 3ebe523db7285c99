/*
 * Declares one suspending sync call whose result is typed Any?, so it is nullable and untyped.
 */
package com.pelvonex.remoteconfiguration

interface ISyncRemoteConfigUseCase {
    suspend fun syncRemoteConfig(): Any?
}
