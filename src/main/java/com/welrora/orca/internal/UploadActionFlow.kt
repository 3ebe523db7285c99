/*
 * Runs a list of actions as a stream of FlowState values: Started first, then the states each
 * action produces. Upload actions are moved to the front; uploading registers every item with the
 * upload manager and waits for its state to complete or fail. A navigation action asks the flow
 * selector for the next flow and applies it before completing. The stream stops after its first
 * Error, and an exception thrown upstream becomes a final NonRetryable error.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile

internal class UploadActionFlow(
    private val flowActionProvider: ItemsSource,
    private val uploadDataRequestBuilder: Listable,
    private val uploadDataManager: UploadDataManager,
    private val whatsNextWorker: FlowSelector,
) : ViewCompletionHandler {

    /**
     * The sort is stable, so only uploads move; for example, [Completion, Upload, Navigation]
     * becomes [Upload, Completion, Navigation].
     */
    private fun sortActionsByType(list: List<Action>): List<Action> {
        return list.sortedWith(ActionComparator::compare)
    }

    private suspend fun FlowCollector<FlowState>.collectUploadResults(): FirstFlow? {
        // getOrThrow rethrows a failed selection, and the catch in execute turns it into a
        // NonRetryable error.
        val result = whatsNextWorker.nextFlow(FlowSelector.FlowRequest()).getOrThrow()

        // Only a FlowOption selection yields a tree; any other selection gives null, which is
        // still passed to applyDestination.
        return when (val selection = result.selection) {
            is FlowSelector.FlowSelection.FlowOption -> selection.tree
            else -> null
        }
    }

    private suspend fun FlowCollector<FlowState>.emitUploads() {
        emit(FlowState.Running())
        uploadDataRequestBuilder.items().forEach {
            uploadDataManager.register(it)
        }

        // Waits until the upload state reports success or failure
        uploadDataManager.state.first {
            when (it) {
                is UploadIdvPartsViewState.Idle -> {
                    false
                }

                is UploadIdvPartsViewState.Progress -> {
                    emit(FlowState.Running(it.progress))
                    false
                }

                is UploadIdvPartsViewState.Failure -> {
                    // abort
                    val message = it.error.message
                    // This Error makes transformWhile in execute end the stream, so actions after
                    // this upload never run.
                    emit(
                        FlowState.Error(
                            UploadError.NonRetryable(
                                "An upload error occured: $message.",
                            ),
                        ),
                    )

                    true
                }

                is UploadIdvPartsViewState.Completed -> {
                    true
                }
            }
        }
    }

    override suspend fun execute(marker: Marker): Flow<FlowState> {
        return flow {
            emit(FlowState.Started)

            // The cast is unchecked, so element types are not verified here.
            @Suppress("UNCHECKED_CAST")
            val actions = sortActionsByType(flowActionProvider.items as List<Action>)
            actions.forEach { action ->
                when (action) {
                    is Action.Upload -> {
                        emitUploads()
                    }

                    is Action.FlowCompletion -> {
                        emit(FlowState.Completed(action))
                    }

                    is Action.FlowNavigation -> {
                        val option = collectUploadResults()
                        action.applyDestination(option)

                        emit(FlowState.Completed(action))
                    }

                    // Every Action is also one of the three kinds above.
                    else -> error("$action is not an upload or an end of the flow")
                }
            }
        }.transformWhile {
            // Each state is passed on, including the first Error, after which upstream collection
            // is cancelled.
            emit(it)
            it !is FlowState.Error
        }.catch {
            // Only exceptions from upstream are caught here, not exceptions thrown by the
            // downstream collector.
            emit(FlowState.Error(UploadError.NonRetryable("An error occurred when completing a View: ${it.message}")))
        }
    }
}
