package com.pelvonex.workflows.domain.details.usecase

import android.net.Uri
import com.pelvonex.workflows.data.WorkflowSupportedDeeplinksRepository
import javax.inject.Inject

/**
 * A deeplink is supported when its path starts with one of the paths the app can open.
 */
class CheckWorkflowSupportedDeeplinkUseCase @Inject constructor(
    private val repository: WorkflowSupportedDeeplinksRepository,
) {
    operator fun invoke(deeplink: String): Boolean {
        val path = Uri.parse(deeplink).path ?: return false
        return repository.getSupportedDeeplinks().any { path.startsWith(it) }
    }
}
