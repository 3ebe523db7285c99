/*
 * Backs the add-to-group dialog. It loads each group once, marking a group as selected when it
 * already holds the instrument id taken from the store. Checkbox changes replace the whole list.
 * Confirming moves the instrument into every selected group, removes it from every unselected one,
 * then invalidates the group cache and signals completion. In this class only refresh pushes an id
 * into the store, and loading takes the first id it yields.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.GroupItem
import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Observable

class AddToGroupViewModel @AssistedInject constructor(
  @Assisted private val instrumentId: String,
  application: Application,
  schedulersFacade: ISchedulersFacade,
  private val instrumentGroupUseCase: IInstrumentGroupUseCase,
  private val instrumentGroupTranslationRepository: IInstrumentGroupTranslationRepository,
  private val analytics: IInstrumentGroupsAnalytics,
  logger: ILogger
) : BaseViewModel(
  application,
  schedulersFacade,
  logger,
  AddToGroupViewModel::class.java.simpleName
), IAddToGroupViewModel {

  /**
   * Holds the instrument id that refresh pushes. loadGroups reads only its first value, so later
   * refresh calls do not rebuild the list.
   */
  private var behaviorStore = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())

  // Creating the live data starts loading the groups.
  private val _groupsLiveData by lazy {
    MutableLiveData<List<GroupItem>>().apply {
      loadGroups(this)
    }
  }

  /**
   * Reading the lazy delegate here forces it at construction, so loading starts when the view
   * model is created, not when the list is first observed.
   */
  private val groupsLiveData: LiveData<List<GroupItem>> = _groupsLiveData

  private val confirmedLiveData = MutableLiveData<Unit>()

  private fun loadGroups(liveData: MutableLiveData<List<GroupItem>>) {
    // Membership is checked against the id from the store; for example, a group whose
    // instrumentsIds contains that id appears already checked.
    val single = behaviorStore.firstOrError()
      .flatMap { instrumentId ->
        instrumentGroupUseCase.observeAllGroups().firstOrError()
          .map { groups ->
            groups.map { instrumentGroup ->
              val isInGroup = instrumentGroup.instrumentsIds.contains(instrumentId)
              instrumentGroup.toGroupItem(isInGroup)
            }
          }
      }
    single.subscribeOnBackground(onSuccess = { liveData.value = it })
  }

  private fun InstrumentGroup.toGroupItem(isSelected: Boolean) =
    GroupItem(
      id,
      instrumentGroupTranslationRepository.translateGroupName(this),
      this is InstrumentGroup.Saveable.Favorites,
      isSelected
    )

  override fun confirmClicked(instrumentId: String, location: String) {
    // Uses the current list, including unconfirmed checkbox edits. If nothing has loaded yet,
    // orEmpty yields no calls, so the work completes at once and still invalidates the cache and
    // confirms.
    val completable = Observable.fromIterable(getGroups().value.orEmpty())
      .flatMapCompletable { item ->
        if (item.isSelected) {
          instrumentGroupUseCase.moveInstrumentInGroup(
            item.groupId,
            instrumentId,
            location
          )
        } else {
          instrumentGroupUseCase.removeInstrumentFromGroup(item.groupId, instrumentId)
        }
      }
    // The cache is invalidated and the dialog is confirmed only after every move or remove call
    // has succeeded.
    completable.subscribeOnBackground(onComplete = {
      instrumentGroupUseCase.invalidateGroupsCache()
      confirmedLiveData.value = Unit
    })
  }

  override fun getConfirmedLiveData(): MutableLiveData<Unit> = confirmedLiveData

  /**
   * Posts a copy where only the matching group's flag changes; for example, checking group 3
   * leaves the other rows untouched. If the list is null, the safe call yields null and null is
   * posted.
   */
  override fun onGroupChecked(groupId: Int, isChecked: Boolean) {
    _groupsLiveData.value = getGroups().value?.map {
      if (it.groupId == groupId) {
        it.copy(isSelected = isChecked)
      } else {
        it
      }
    }
  }

  override fun getGroups(): LiveData<List<GroupItem>> = groupsLiveData

  override fun refresh() {
    behaviorStore.accept(instrumentId)
  }

  override fun trackDismiss() {
    analytics.trackOpenGroups()
  }

  /**
   * Dagger supplies every other dependency; callers provide only the instrument id.
   */
  @AssistedFactory
  interface IAddToGroupViewModelFactory {
    fun create(instrumentId: String): AddToGroupViewModel
  }
}
