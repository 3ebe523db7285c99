/*
 * Screen state for editing one instrument group, keyed by the assisted group id. initialize()
 * records the group as the edit scope and opens three streams from the group use case: a one-shot
 * read of the edit flags, a live uppercase name, and combined instruments plus list-editability
 * that rebuild the rows. User actions (remove, undo, reorder, rename) go straight to the use case,
 * and the list changes reach the screen only when those streams emit again. LiveData fields carry
 * header, rows, name, empty state and dialog or navigation events to the view.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentListEditScopeRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.tradingpagerstate.repo.ITradingPagerStateRepository
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithAddButton
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.Observables

internal class EditInstrumentGroupViewModel @AssistedInject constructor(
    @Assisted private val instrumentGroupId: Int,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val tradingPagerStateRepository: ITradingPagerStateRepository,
    private val instrumentListEditScopeRepository: IInstrumentListEditScopeRepository,
    private val stringFormatter: IStringFormatter,
    private val instrumentGroupTranslationRepository: IInstrumentGroupTranslationRepository,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger, "EditInstrumentGroupViewModel"), IEditInstrumentGroupViewModel {

    /**
     * Kept as a plain Lazy, apart from its delegate, so headerLiveData below can read it during
     * construction; the delegated property on the later line is not yet initialized at that point.
     */
    private val headerWithAddButtonLazy = lazy {
        HeaderFactory.createWithState(
            HeaderData(stringFormatter.getString(R.string.C7)),
            HeaderWithAddButton
        )
    }

    private val headerBackArrowOnlyLazy = lazy {
        HeaderFactory.createWithState(
            HeaderData(stringFormatter.getString(R.string.C7)),
            HeaderWithBackArrowOnly
        )
    }

    /**
     * Set true by onRowsChanged and reset to false once a reorder save finishes.
     */
    private var listModified = false

    // Position of the last removed row, used to put it back on undo
    private var removedIndex: Int? = null
    /**
     * Stays false until subscribeGroupData delivers the group, so rename clicks made before then
     * are ignored.
     */
    private var nameEditable = false

    override val groupNameLiveData = MutableLiveData<String>()
    override val instrumentRowsLiveData = MutableLiveData<List<InstrumentRow>>()
    override val showChangeNameDialogEvent = SingleLiveEvent<Pair<String, List<String>>>(logger)
    override val emptyViewSettingsLiveData = MutableLiveData<EmptyViewSettings>()
    override val emptyStateLiveData = MutableLiveData<Boolean>()
    override val listEditableLiveData = MutableLiveData<Boolean>()
    private val pendingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts with the add-button header; subscribeGroupData may swap it for the back-arrow-only
     * header once the group's flags are known.
     */
    override val headerLiveData = MutableLiveData<Header>().apply { value = headerWithAddButtonLazy.value }

    private val headerWithAddButton: Header by headerWithAddButtonLazy

    private val headerBackArrowOnly by headerBackArrowOnlyLazy

    /**
     * The empty view's button opens instrument search in group-edit mode, but unlike
     * handleSecondaryAction it does not select the group in the pager state.
     */
    private fun initEmptyView() {
        emptyViewSettingsLiveData.value = EmptyViewSettings(
            iconId = com.pelvonex.xui.R.drawable.z,
            messageId = R.string.y8,
            buttonSettings = EmptyViewSettings.ButtonSettings(
                textId = R.string.x8,
                action = {
                    navigationEvent.value = InstrumentSearchDirection(isGroupEdit = true)
                }
            )
        )
        // Set synchronously, while the instruments stream uses postValue, so a result posted from
        // that stream lands after this and replaces it.
        emptyStateLiveData.value = false
    }

    /**
     * The editable flag is copied onto every row alike, and the description shows only for ETF
     * instruments.
     */
    private fun toInstrumentRows(instruments: List<Instrument>, isListEditable: Boolean): List<InstrumentRow> = mutableListOf<InstrumentRow>().apply {
        instruments.forEach { instrument ->
            InstrumentRow(
                id = instrument.code,
                name = instrument.name,
                friendlyName = instrument.friendlyName,
                assetClassLabel = stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category)),
                description = instrument.description,
                isDescriptionVisible = instrument.isEtfInstrument(),
                isEditable = isListEditable
            ).also { row -> this.add(row) }
        }
    }

    /**
     * Reads a single snapshot of the account's groups and translates each name, including this
     * group's own, as the map covers the whole list. The dialog gets the current displayed name
     * paired with those names, and the !! requires the name stream to have emitted first.
     */
    private fun showChangeNameDialog() = instrumentGroupUseCase.getInstrumentGroupsForCurrentAccount()
        .firstOrError()
        .map {
            it.groups.map { novaGroup -> instrumentGroupTranslationRepository.translateGroupName(novaGroup) }
        }
        .withLoadingSingle()
        .subscribeAndObserveOnBackground { otherGroupNames ->
            showChangeNameDialogEvent.postValue(groupNameLiveData.value!! to otherGroupNames)
        }

    /**
     * firstOrError takes only the first emission, so the header choice and nameEditable are fixed
     * once and later flag changes are not applied here.
     */
    private fun subscribeGroupData() = instrumentGroupUseCase.observeGroup(instrumentGroupId)
        .firstOrError()
        .subscribeAndObserveOnBackground(
            onError = logger::e,
            onSuccess = { instrumentGroup ->
                headerLiveData.postValue(if (instrumentGroup.editableConfig.isInstrumentsListEditable) headerWithAddButton else headerBackArrowOnly)
                nameEditable = instrumentGroup.editableConfig.isNameEditable
                listEditableLiveData.postValue(instrumentGroup.editableConfig.isInstrumentsListEditable)
            }
        )

    /**
     * Keeps running for the life of the view model; distinctUntilChanged skips group updates whose
     * uppercased name is unchanged.
     */
    private fun subscribeGroupNameStream() = instrumentGroupUseCase.observeGroup(instrumentGroupId)
        .map { it.name.uppercase() }
        .distinctUntilChanged()
        .subscribeOnBackground(
            onNext = { groupName -> groupNameLiveData.value = groupName }
        )

    /**
     * combineLatest emits only after both sources have produced a value, then rebuilds all rows
     * whenever either changes. The distinct filter on the flag stops, for example, a rename
     * re-emitting the group with the same flag from triggering a rebuild.
     */
    private fun subscribeInstrumentsData() = Observables.combineLatest(
        instrumentGroupUseCase.observeGroup(instrumentGroupId).map { it.editableConfig.isInstrumentsListEditable }.distinctUntilChanged(),
        instrumentGroupUseCase.observeGroupInstruments(instrumentGroupId)
    ).withLoadingObservable().subscribeAndObserveOnBackground { (isListEditable, instruments) ->
        toInstrumentRows(instruments, isListEditable).apply {
            instrumentRowsLiveData.postValue(this)
            emptyStateLiveData.postValue(isEmpty())
        }
    }

    /**
     * The edit scope is set before any stream is opened.
     */
    override fun initialize() {
        instrumentListEditScopeRepository.setEditScopeGroup(instrumentGroupId)
        subscribeGroupData()
        subscribeGroupNameStream()
        subscribeInstrumentsData()
        initEmptyView()
    }

    /**
     * Every primary header action navigates back, whatever its value.
     */
    override fun handleHeaderAction(headerAction: HeaderAction) =
        navigationEvent.postValue(Back)

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        tradingPagerStateRepository.selectInstrumentGroup(instrumentGroupId)
        navigationEvent.value = InstrumentSearchDirection(isGroupEdit = true)
    }

    /**
     * Updates the shown rows locally without saving them.
     */
    override fun onRowsChanged(rows: List<InstrumentRow>) {
        listModified = true
        instrumentRowsLiveData.value = rows
    }

    override fun onChangeNameClicked() {
        if (nameEditable) {
            showChangeNameDialog()
        }
    }

    /**
     * Normalized to the stored form, e.g. "  tech " becomes "TECH", matching the uppercase name
     * the stream displays.
     */
    override fun onChangeNameConfirmed(text: String) {
        instrumentGroupUseCase.renameGroup(
            instrumentGroupId,
            text.trim().uppercase()
        )
            .withLoadingCompletable()
            .subscribeAndObserveOnBackground { }
    }

    /**
     * Does nothing if no removal has happened yet. removedIndex is not cleared afterward, so
     * repeated undos reuse the same position.
     */
    override fun onUndoRemove(instrumentId: String) {
        removedIndex?.let { index ->
            instrumentGroupUseCase.addInstrumentToGroupAt(
                groupId = instrumentGroupId,
                instrumentId = instrumentId,
                index = index
            ).subscribeAndObserveOnBackground { }
        }
    }

    override fun onItemRemove(instrumentId: String) {
        // The !! throws if no rows have been posted yet, and an id not found gives -1, which is
        // stored as the undo position.
        val index = instrumentRowsLiveData.value!!.indexOfFirst { it.id == instrumentId }
        removedIndex = index
        instrumentGroupUseCase.removeInstrumentFromGroup(
            groupId = instrumentGroupId,
            instrumentId = instrumentId
        ).subscribeAndObserveOnBackground { }
    }

    /**
     * Sends the full id list in its new order, so the saved group takes the sequence of the given
     * rows.
     */
    override fun onItemMoved(rows: List<InstrumentRow>) {
        instrumentGroupUseCase.addInstrumentsToGroup(
            groupId = instrumentGroupId,
            instrumentIds = rows.map { it.id }
        ).doFinally {
            listModified = false
        }.subscribeOnBackground { }
    }

    @AssistedFactory
    internal interface IEditInstrumentGroupViewModelFactory {
        /**
         * The group id is supplied at creation time; the other dependencies come from injection.
         */
        fun create(instrumentGroupId: Int): EditInstrumentGroupViewModel
    }
}
