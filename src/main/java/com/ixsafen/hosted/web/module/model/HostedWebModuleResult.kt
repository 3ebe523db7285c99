package com.ixsafen.hosted.web.module.model

/**
 * How a hosted web module ended.
 */
sealed class HostedWebModuleResult

/**
 * The module finished; completionData is the JSON object the task is completed with.
 */
class HostedWebModuleSuccess(private val data: String) : HostedWebModuleResult() {
    fun completionData() = data
}

/**
 * The user left the module.
 */
object HostedWebModuleExit : HostedWebModuleResult()

/**
 * The module failed, for the reason it gave.
 */
class HostedWebModuleFailed(private val failureReason: String?) : HostedWebModuleResult() {
    fun reason() = failureReason
}
