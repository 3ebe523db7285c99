/*
 * Builds analytics objects for a flow context. createHandler wraps a given dispatcher in a tracked
 * or untracked policy. createTracker derives a session type, environment and tenant from the
 * context's concrete type, then returns a dispatcher with that product info already registered.
 */
package com.welrora.orca.internal

import com.welrora.networking.toEnvironmentName

internal class AnalyticsFactory2 {
    /**
     * Creates a FlowPolicy based on the provided main repository.
     */
    fun createHandler(tracker: AnalyticsDispatcher, mainRepository: FlowContext): FlowPolicy {
        // Only FlowConfiguration and WorkflowMainRepository get TrackedAnalytics; every other
        // context gets UntrackedAnalytics around the same tracker.
        return when (mainRepository) {
            is FlowConfiguration, is WorkflowMainRepository -> TrackedAnalytics(tracker)
            else -> UntrackedAnalytics(tracker)
        }
    }

    /**
     * Creates an AnalyticsDispatcher based on the provided main repository.
     */
    fun createTracker(mainRepository: FlowContext): AnalyticsDispatcher {
        // The first matching branch wins, so a context implementing several of these types gets
        // the earliest one; WorkflowMainRepository and unlisted types get null session info.
        val sessionInfo = when (mainRepository) {
            is KycMainRepository -> SessionInfo(type = "IDV")
            is FlowConfiguration -> SessionInfo(type = "QES")
            is WorkflowEnvironment -> SessionInfo(type = "BAV")
            is CdrMainRepository -> SessionInfo(type = "CDR")
            is CcrMainRepository -> SessionInfo(type = "CCR")
            is DocumentFlow -> SessionInfo(type = "document")
            is SelfieMainRepository -> SessionInfo(type = "selfie")
            is FlowNavigationConfig -> SessionInfo(type = "NFC")
            is WorkflowMainRepository -> null
            else -> null
        }

        // Workflow contexts read the environment from their workflow config, while others read it
        // through navigation, which may be null.
        val environment = if (mainRepository is WorkflowMainRepository) {
            mainRepository.workflowConfig.environment
        } else {
            mainRepository.navigation?.networkEnvironment
        }

        // A missing environment or tenant becomes "n/a", and version is "n/a" in every case.
        val appInfo = ProductInfo(
            environment = environment?.toEnvironmentName() ?: "n/a",
            tenant = mainRepository.navigation?.tenant ?: "n/a",
            version = "n/a"
        )

        return AnalyticsDispatcher(sessionInfo)
            .apply {
                register(appInfo)
            }
    }
}
