/*
 * Backs the instrument groups list screen. It loads the current account's groups, turns each into
 * a display row, and exposes the rows, the header, delete-confirmation events and create-group
 * events as LiveData for the fragment to observe. Row actions call the group use case in the
 * background, and removals are reported to analytics before the list changes. dismissGroup and
 * undoDismissGroup share removedGroup and removedIndex, so undo only works once dismiss has
 * captured the group. Leaving the screen invalidates the use case's group cache before posting a
 * Back navigation.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroupEditableConfig
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithAddButton
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InstrumentGroupsListViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val analytics: IInstrumentGroupsAnalytics,
    private val stringFormatter: IStringFormatter,
    private val instrumentGroupTranslationRepository: IInstrumentGroupTranslationRepository,
    logger: ILogger,
) : BaseViewModel(
    application,
    schedulersFacade,
    logger,
    "InstrumentGroupsListViewModel"
), IInstrumentGroupsListViewModel {

    private val groupsLiveData = MutableLiveData<List<InstrumentGroupRow>>()
    private val createGroupEvent = SingleLiveEvent<Unit>(logger)
    /**
     * Carries the row's display name and id so the fragment can ask for confirmation before
     * deleteGroup runs.
     */
    private val deleteRequestEvent = SingleLiveEvent<Pair<String, Int>>(logger)
    private val headerLiveData = MutableLiveData<Header>()

    /**
     * Kept by dismissGroup so undoDismissGroup can put the same group back where it was; stays null
     * until that lookup completes.
     */
    private var removedGroup: InstrumentGroup.Saveable? = null
    /**
     * Row position of the dismissed group; falls back to 0 when no rows had been loaded.
     */
    private var removedIndex = 0

    // Set when the rows are reordered locally, cleared once the new order has been saved
    private var isMoving = false

    override fun observeGroupRows(): MutableLiveData<List<InstrumentGroupRow>> = groupsLiveData
    override fun observeDeleteRequest(): SingleLiveEvent<Pair<String, Int>> = deleteRequestEvent
    override fun observeCreateGroup(): SingleLiveEvent<Unit> = createGroupEvent
    override fun observeHeader(): MutableLiveData<Header> = headerLiveData

    override fun deleteGroup(groupId: Int) {
        analytics.trackRemoveGroup(getGroupName(groupId))
        // Reports the count after removal, so 5 rows gives 4; the !! throws if rows have not been
        // loaded yet.
        analytics.trackGroupCount(observeGroupRows().value!!.size - 1)
        instrumentGroupUseCase.removeGroup(groupId).subscribeAndObserveOnBackground {}
    }

    /**
     * Unlike deleteGroup, this keeps the removed group and its row position so undoDismissGroup can
     * reinsert it.
     */
    override fun dismissGroup(groupId: Int) {
        analytics.trackRemoveGroup(getGroupName(groupId))
        analytics.trackGroupCount(observeGroupRows().value!!.size - 1)

        val index = observeGroupRows().value?.indexOfFirst { instrumentGroupRow ->
            instrumentGroupRow.id == groupId
        }
        // The index is null only when no rows have been loaded at all.
        if (index == null) {
            logger.logFatalException(RuntimeException("Can not find instrument group $groupId"))
        }
        this.removedIndex = index ?: 0
        // Reads the group once in the background alongside the removeGroup call below, so
        // removedGroup may still be null if the user undoes quickly.
        val getRemovedGroup = instrumentGroupUseCase.observeGroup(groupId).firstOrError()
        getRemovedGroup.subscribeOnBackground {
            removedGroup = it
        }
        instrumentGroupUseCase.removeGroup(groupId).subscribeAndObserveOnBackground {}
    }

    /**
     * Shows the locally reordered rows at once, before saveGroupsOrder sends them to the use case.
     */
    override fun refreshGroups(groups: List<InstrumentGroupRow>) {
        isMoving = true
        observeGroupRows().value = groups
    }

    override fun requestDeleteGroup(groupId: Int) {
        // Throws if rows are not loaded or the id is absent from them.
        val groupRow = observeGroupRows().value!!.firstOrNull { it.id == groupId }!!
        val groupName = groupRow.name
        observeDeleteRequest().postValue(Pair(groupName, groupId))
    }

    override fun editGroup(groupId: Int) {
        val group = groupsLiveData.value?.firstOrNull { it.id == groupId }
        if (group == null) {
            logger.logDebugException(IllegalArgumentException("wrong groupId"))
            return
        }

        // Rows of Special groups, or rows where neither the name nor the instrument list is
        // editable, are silently ignored.
        if (group.isEditable) {
            navigationEvent.postValue(
                InstrumentGroupsListFragmentDirections.actionToInstrumentGroupEdit(groupId)
            )
        }
    }

    override fun saveGroupsOrder(groups: List<InstrumentGroupRow>) {
        // Only the ids of saveable rows are passed, in their current list order; doFinally clears
        // isMoving whether the call completes, fails or is disposed.
        val saveOrder = instrumentGroupUseCase.removeGroups(
            groups.filter { it.isSaveable }
                .map { it.id }
        ).doFinally { isMoving = false }

        saveOrder.subscribeAndObserveOnBackground {}
    }

    override fun handleHeaderAction(headerAction: HeaderAction) {
        // Clears the cached groups before leaving so they are read again next time; the action
        // argument is not inspected.
        instrumentGroupUseCase.invalidateGroupsCache()
        navigationEvent.postValue(Back)
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        analytics.trackOpenGroups()
        observeCreateGroup().postValue(Unit)
    }

    /**
     * Names are translated, then uppercased; a row counts as editable if either its instrument
     * list or its name can be edited.
     */
    private fun List<InstrumentGroup>.toRows() = map { instrumentGroup ->
        val editableConfig = instrumentGroup.editableConfigOf()
        InstrumentGroupRow(
            id = instrumentGroup.id,
            name = instrumentGroupTranslationRepository.translateGroupName(instrumentGroup).uppercase(),
            isSaveable = instrumentGroup.isSaveable(),
            isRemovable = editableConfig.isRemovable,
            isMovable = editableConfig.isMovable,
            isEditable = editableConfig.isInstrumentsListEditable || editableConfig.isNameEditable
        )
    }

    private fun InstrumentGroup.isSaveable() = when (this) {
        is InstrumentGroup.Saveable -> true
        is InstrumentGroup.Special -> false
    }

    /**
     * Special groups get a config with every flag false, so their rows can't be removed, moved or
     * edited.
     */
    private fun InstrumentGroup.editableConfigOf() = when (this) {
        is InstrumentGroup.Saveable -> editableConfig
        is InstrumentGroup.Special -> InstrumentGroupEditableConfig(false, false, false, false)
    }

    /**
     * Returns an empty string when rows are missing or the id isn't among them.
     */
    private fun getGroupName(groupId: Int) =
        observeGroupRows().value?.firstOrNull { it.id == groupId }?.name.orEmpty()

    override fun loadGroups() {
        // The header is set directly, while rows are posted because they arrive from a background
        // subscription.
        observeHeader().value =
            HeaderFactory.createWithState(
                HeaderData(stringFormatter.getString(R.string.instrument_groups_title)),
                HeaderWithAddButton
            )
        val observer = instrumentGroupUseCase.getInstrumentGroupsForCurrentAccount()
            .withLoadingObservable()
            .map { it.groups.toRows() }

        // Each emission replaces the whole row list.
        observer.subscribeAndObserveOnBackground {
            observeGroupRows().postValue(it)
        }
    }

    override fun undoDismissGroup(groupId: Int) {
        // Does nothing if dismissGroup has not yet captured a group.
        removedGroup?.let {
            // Reinserts the captured group at the position its row had when dismissed.
            instrumentGroupUseCase.insertGroupAt(it, removedIndex).subscribeAndObserveOnBackground {}
        }
    }

    override fun navigateBack() {
        instrumentGroupUseCase.invalidateGroupsCache()
        navigationEvent.postValue(Back)
    }

}
