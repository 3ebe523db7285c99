/*
 * Backs an edit screen for a list of key/value fields. Value-change events replace the matching
 * field's value in state, and Save sends every field as a map to the repository. While the request
 * runs, isSaving is true. On failure it logs, publishes an error on errorFlow and clears isSaving;
 * on success it waits two seconds and then navigates back. The assisted factory supplies the
 * initial fields.
 */
package com.pelvonex.ixsafen.ui.edit

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.domain.model.EditFieldData
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.errors.IxsafenErrorCode
import com.pelvonex.ixsafen.ui.errors.IxsafenKnownError
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlin.time.Duration.Companion.seconds

@HiltViewModel(assistedFactory = IxsafenEditViewModel.Factory::class)
class IxsafenEditViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val editFields: List<EditFieldData>,
    private val analytics: IIxsafenAnalytics,
    private val headerAnalytics: IHeaderAnalytics,
    private val repository: IIxsafenRepository,
    private val stringFormatter: IStringFormatter,
) : BaseMviFlowViewModel<IxsafenEditState, IxsafenEditEvent, IxsafenEditEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = IxsafenEditState(
        fields = editFields,
        isSaving = false,
    ),
    logger = logger,
) {

    /**
     * Starts null and holds the latest save failure for observers; nothing here resets it to null.
     */
    val errorFlow = MutableStateFlow<IxsafenKnownError?>(null)

    override fun onNewEvent(event: IxsafenEditEvent) {
        when (event) {
            is IxsafenEditEvent.OnEditFieldValueChange -> updateState {
                copy(
                    fields = buildUpdatedFields(event),
                )
            }

            is IxsafenEditEvent.Save -> save()
            // Tracks the header back action before navigating, so analytics records the tap even
            // though navigation leaves the screen.
            IxsafenEditEvent.Back -> {
                headerAnalytics.trackAction(HeaderAction.BACK)
                navigate(Back)
            }
        }
    }

    /**
     * Only the value of fields whose key matches the event's key is replaced; order and other
     * fields stay unchanged. An unknown key leaves the list as is, and if keys repeat, every match
     * gets the new value.
     */
    private fun buildUpdatedFields(event: IxsafenEditEvent.OnEditFieldValueChange) =
        currentState.fields.map { fieldData ->
            if (fieldData.key == event.editFieldData.key) {
                fieldData.copy(value = event.editFieldData.value)
            } else {
                fieldData
            }
        }

    private fun save() {
        analytics.trackSave()
        // Snapshot taken before launching, so edits made during the request do not change what is
        // sent.
        val savedFields = currentState.fields
        updateState {
            copy(isSaving = true)
        }
        viewModelScope.launch {
            runCatching {
                // associate keeps the last value for a repeated key, so fields a=1 and a=2 send
                // {a=2}.
                repository.changePersonalInformation(
                    savedFields.associate { it.key to it.value },
                ).await()
            }.onFailure { throwable ->
                ensureActive()
                // Reached only if the scope is still active, since ensureActive rethrows
                // cancellation first.
                logger.logErrorMessage(throwable, LOGGER_TAG)
                errorFlow.emit(
                    IxsafenKnownError(
                        errorCode = IxsafenErrorCode.CHANGE_PERSONAL_INFORMATION_ERROR,
                        stringFormatter = stringFormatter,
                    )
                )
                // isSaving is reset only here; after a successful save it stays true until
                // navigation.
                updateState {
                    copy(
                        isSaving = false,
                    )
                }
                return@launch
            }
            delay(2.seconds)
            navigate(Back)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            editFields: List<EditFieldData>
        ): IxsafenEditViewModel
    }
}
