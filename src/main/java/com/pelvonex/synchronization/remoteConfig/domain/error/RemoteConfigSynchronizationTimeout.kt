/*
 * Exception thrown when remote config synchronization runs past its time limit.
 */
package com.pelvonex.synchronization.remoteConfig.domain.error

class RemoteConfigSynchronizationTimeout : Exception()
