package com.pelvonex.utils.coroutines

import com.pelvonex.monitoring.logger.ILogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@Singleton
class AccountScopeProvider @Inject constructor(
    private val logger: ILogger,
) : IAccountScopeProvider {

    /**
     * Supervisor scope whose uncaught exceptions are logged; its children are cancelled by
     * @see cancelChildrenJobsAndJoin
     */
    val scope = CoroutineScope(
        SupervisorJob() +
                CoroutineExceptionHandler { _, exception -> logger.logWarningException(exception) }
    )

    /**
     * Cancels all children of the scope's job and suspends until each of them completes
     */
    override suspend fun cancelChildrenJobsAndJoin() {
        // Only the children are cancelled, so the scope's SupervisorJob stays active and accepts
        // new launches afterwards.
        scope.coroutineContext[Job]?.let { job ->
            val children = job.children
            // Cancel every child before joining any, so they wind down in parallel rather than
            // waiting on each in turn.
            children.forEach { child -> child.cancel() }
            children.forEach { child -> child.join() }
        }
    }
}
