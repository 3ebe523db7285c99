/*
 * Drives a drill-down search for instruments: a categories list, then asset classes, then
 * sub-asset classes, then an instrument list. Each screen is pushed onto an in-memory stack and
 * also saved through the repository. Its type is published only after that save completes. User
 * actions arrive as streams from the communicate repository and are turned into new pushes.
 * Closing or refreshing pops the stack and clears the popped screen's stored copy. The stack is
 * shared across threads, so pushes, close and refresh lock it.
 */
package com.pelvonex.searchlegacy.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IAssetClassTranslationUseCase
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.domain.model.SearchFilter
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategoryFromAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategoryFromList
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentSubAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository
import com.pelvonex.searchlegacy.domain.usecase.GetLocalizedSearchInstrumentCategoryName
import com.pelvonex.searchlegacy.domain.usecase.IEditSearchInstrumentsListUseCase
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The restored flag chooses how the start-up path resets state. When true, only the in-memory
 * stack and the filter are reset. When false, every stored screen is also cleared.
 */
class SearchInstrumentsViewModel @AssistedInject constructor(
    @Assisted private val restored: Boolean,
    private val editInstrumentsListUseCase: IEditSearchInstrumentsListUseCase,
    private val searchInstrumentCommunicateRepository: ISearchInstrumentCommunicateRepository,
    private val searchInstrumentRepository: ISearchInstrumentRepository,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val getLocalizedSearchInstrumentCategoryName: GetLocalizedSearchInstrumentCategoryName,
    private val assetClassTranslationUseCase: IAssetClassTranslationUseCase,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger, "SearchInstrumentsViewModel"),
    ISearchInstrumentsBaseFragmentViewModel {

    @AssistedFactory
    interface ISearchInstrumentsViewModelFactory {
        fun create(restored: Boolean): SearchInstrumentsViewModel
    }

    /**
     * Carries the type of the screen now on top of the stack. It is set only after that screen's
     * data has been saved or its predecessor's stored copy cleared.
     */
    private val fragmentLiveData = MutableLiveData<SearchInstrumentsFragmentType>()
    /**
     * Fires once to leave the search flow, after the last screen is closed.
     */
    private val backEvent: SingleLiveEvent<Unit> = SingleLiveEvent(logger)
    /**
     * Ordered bottom to top; the last element is the visible screen. Each entry's index is the
     * stack size at the time it was pushed.
     */
    private val fragmentStack: MutableList<SearchInstrumentsData> = mutableListOf()
    /**
     * Holds only the subscriptions made by onBackPressed, so a repeat call can drop them before
     * subscribing again.
     */
    private val disposables = CompositeDisposableWithLeakDetector("InitSearchInstrumentsViewModel", logger = logger)

    override val navigateUpLiveData: SingleLiveEvent<Unit>
        get() = backEvent

    override val fragmentTypeLiveData: MutableLiveData<SearchInstrumentsFragmentType>
        get() = fragmentLiveData

    /**
     * Every keystroke is forwarded as a new SearchFilter; the communicate repository applies it.
     */
    override fun onFilterChanged(filterText: String) {
        searchInstrumentCommunicateRepository.applyFilter(SearchFilter(filterText))
    }

    /**
     * Shown when a category has more than one asset class.
     */
    private fun addAssetClassesFragment(assetClasses: List<SearchInstrumentAssetClass>, title: String) {
        synchronized(fragmentStack) {
            val fragmentType = SearchInstrumentsFragmentType.INSTRUMENT_ASSET_CLASSES
            val fragmentData = SearchInstrumentsData(
                fragmentStack.size,
                fragmentType,
                title,
                searchAssetClasses = assetClasses,
            )
            fragmentStack.add(fragmentData)
            // The screen type is published only after the save completes, so the observer can read
            // the saved data. If saving fails, the entry is already on the stack but no screen
            // change is emitted.
            searchInstrumentRepository.saveData(fragmentData).subscribeOnBackground(
                onComplete = {
                    fragmentLiveData.value = fragmentType
                }
            )
        }
    }

    /**
     * Despite its name, this is the set-up path. It resets state, then subscribes to the four
     * user-action streams, then checks stored data. Clearing disposables first keeps a second call
     * from doubling every subscription.
     */
    override fun onBackPressed() {
        disposables.clear()
        // Runs before the subscriptions, so no event is handled against a stack that is about to
        // be cleared.
        restoreFragments(restored)
        searchInstrumentCommunicateRepository.observeSelectedCategory().subscribeOnBackground(
            onNext = { handleCategoryClicked(it, getLocalizedSearchInstrumentCategoryName.getLocalizedName(it)) },
        ).addTo(disposables)
        searchInstrumentCommunicateRepository.observeInstruments().subscribeOnBackground(
            onNext = { showInstruments(instruments = it.instruments, title = it.title, toRemove = it.toRemove) },
        ).addTo(disposables)
        searchInstrumentCommunicateRepository.observeInstrumentSelection().subscribeOnBackground(
            onNext = { handleInstrumentClicked(it) },
        ).addTo(disposables)
        searchInstrumentCommunicateRepository.observeAssetClass().subscribeOnBackground(
            onNext = { handleAssetClassClicked(it.instrumentAssetClass, it.category) },
        ).addTo(disposables)
        // Called last, so that if it rebuilds the categories screen, the action streams are
        // already listening.
        observeDB()
    }

    private fun restoreFragments(restored: Boolean) {
        if (restored) {
            fragmentStack.clear()
            searchInstrumentCommunicateRepository.clearFilter()
        } else {
            cleanFragments()
        }
    }

    /**
     * The root screen has an empty title. On an empty stack it gets index 0.
     */
    private fun addCategoriesFragment() {
        synchronized(fragmentStack) {
            val fragmentType = SearchInstrumentsFragmentType.INSTRUMENT_CATEGORIES_LIST
            val fragmentData = SearchInstrumentsData(
                fragmentStack.size,
                fragmentType,
                "",
            )
            fragmentStack.add(fragmentData)
            searchInstrumentRepository.saveData(fragmentData).subscribeOnBackground(
                onComplete = {
                    fragmentLiveData.value = fragmentType
                }
            )
        }
    }

    private fun addSubAssetClassesFragment(subAssetClasses: List<SearchInstrumentSubAssetClass>, title: String) {
        synchronized(fragmentStack) {
            val fragmentType = SearchInstrumentsFragmentType.SUB_ASSET_CLASS_LIST
            val fragmentData = SearchInstrumentsData(
                fragmentStack.size,
                fragmentType,
                title,
                searchSubAssetClasses = subAssetClasses,
            )
            fragmentStack.add(fragmentData)
            searchInstrumentRepository.saveData(fragmentData).subscribeOnBackground(
                onComplete = {
                    fragmentLiveData.value = fragmentType
                }
            )
        }
    }

    /**
     * Unlike the other pushes, this one publishes with postValue. postValue delivers the value on
     * the main thread whichever thread the completion runs on.
     */
    override fun showInstruments(instruments: List<SearchInstrument>, title: String, toRemove: Boolean) {
        synchronized(fragmentStack) {
            val fragmentType = SearchInstrumentsFragmentType.INSTRUMENT_LIST
            val fragmentData = SearchInstrumentsData(
                fragmentStack.size,
                fragmentType,
                title,
                searchInstruments = instruments,
                toRemove = toRemove,
            )
            fragmentStack.add(fragmentData)
            searchInstrumentRepository.saveData(fragmentData).subscribeOnBackground(
                onComplete = {
                    fragmentLiveData.postValue(fragmentType)
                }
            )
        }
    }

    override fun onClose() {
        synchronized(fragmentStack) {
            // A size of 0 or 1 means there is nothing to go back to, so the whole flow is left
            // instead of popping.
            if (fragmentStack.size <= 1)
                resetNavigation()
            else
                removeFragmentFromStack()
        }
    }

    override fun onRefresh() {
        synchronized(fragmentStack) {
            currentFragmentData()?.let { fragmentData ->
                if (fragmentData.fragmentType == SearchInstrumentsFragmentType.INSTRUMENT_LIST) {
                    // Every instrument-list push passes toRemove, so the double-bang holds for
                    // entries this class creates. A list marked toRemove is popped on refresh. Any
                    // other list instead has its filter reset to an empty string.
                    if (fragmentData.toRemove!!)
                        removeFragmentFromStack()
                    else
                        searchInstrumentCommunicateRepository.applyFilter(SearchFilter(""))
                }
            }
        }
    }

    /**
     * Invalidates the instrument group cache, clears both the in-memory stack and the stored
     * screens, then signals navigation up.
     */
    private fun resetNavigation() {
        instrumentGroupUseCase.invalidateGroupsCache()
        fragmentStack.clear()
        cleanFragments()
        navigateUpLiveData.value = Unit
    }

    /**
     * Loads the instrument list and hands it to the communicate repository as categories, which
     * feeds the categories screen.
     */
    private fun bindUseCase() {
        editInstrumentsListUseCase.getInstruments().subscribeOnBackground(
            onSuccess = { updateCategories(it) }
        )
    }

    private fun currentFragmentData(): SearchInstrumentsData? {
        return fragmentStack.lastOrNull()
    }

    /**
     * Toggles membership. A selected instrument is deleted. An unselected one is moved to the
     * market watch watch-list location. The completion is ignored.
     */
    private fun handleInstrumentClicked(instrumentName: String) {
        val removeCompletable =
            editInstrumentsListUseCase.isSelected(instrumentName).flatMapCompletable { isFavorite ->
                if (isFavorite)
                    editInstrumentsListUseCase.deleteInstrument(instrumentName)
                else
                    editInstrumentsListUseCase.moveInstrument(instrumentName, Location.MarketWatch.WatchList.exactLocation)
            }
        removeCompletable.subscribeAndObserveOnBackground(onComplete = {})
    }

    // Reads the stored fragment data for indices 0..entries.size; on error the stack is rebuilt or rebound.
    private fun observeDB() {
        val singles = (0..SearchInstrumentsFragmentType.entries.size).map {
            searchInstrumentRepository.getFragmentDataByIndex(it)
        }
        // Only failures are handled; a successful read changes nothing. With an empty stack, a
        // failure rebuilds the root screen and loads data. Otherwise it reloads categories only
        // when the categories screen is on top.
        Single.concat(singles).subscribeOnIo(onError = {
            if (fragmentStack.isEmpty()) {
                initFragments()
            } else {
                currentFragmentData()?.let {
                    if (it.fragmentType == SearchInstrumentsFragmentType.INSTRUMENT_CATEGORIES_LIST)
                        bindUseCase()
                }
            }
        }).addTo(disposables)
    }

    /**
     * The categories screen is pushed before loading, so the loaded categories have a screen to
     * land on.
     */
    private fun initFragments() {
        addCategoriesFragment()
        bindUseCase()
    }

    private fun removeFragmentFromStack(): Disposable {
        searchInstrumentCommunicateRepository.applyFilter(SearchFilter(""))
        // Callers reach this only with a non-empty stack: onClose needs a size above 1, and
        // onRefresh needs a top entry. The filter is reset before the pop so the revealed screen
        // starts unfiltered.
        val fragmentData = fragmentStack.removeAt(fragmentStack.size - 1)
        // Only the popped screen's stored copy is cleared, by type. Once that completes, the new
        // top screen is re-shown.
        return searchInstrumentRepository.clearFragment(fragmentData.fragmentType).subscribeOnBackground(
            onComplete = {
                currentFragmentData()?.let {
                    // Returning to the root screen reloads categories, so edits made in the
                    // instrument list show up there.
                    if (it.fragmentType == SearchInstrumentsFragmentType.INSTRUMENT_CATEGORIES_LIST)
                        bindUseCase()
                }
                currentFragmentData()?.let { data ->
                    data.fragmentType?.let {
                        // A top entry with a null type publishes nothing.
                        fragmentLiveData.value = it
                    }
                }
            }
        )
    }

    private fun updateCategories(categories: List<SearchInstrumentCategory>) {
        synchronized(fragmentStack) {
            // Locks the stack so categories are not set while another thread is pushing or
            // popping.
            searchInstrumentCommunicateRepository.setCategories(categories)
        }
    }

    private fun handleCategoryClicked(
        category: SearchInstrumentCategory,
        translatedCategoryName: String,
    ) {
        when (category) {
            is SearchInstrumentCategoryFromList -> {
                showInstruments(category.instruments, translatedCategoryName, false)
            }

            is SearchInstrumentCategoryFromAssetClass -> {
                // For example, one asset class holding one sub-asset class goes straight to its
                // instruments. One asset class with three sub-asset classes opens the sub-asset
                // list. Two or more asset classes open the asset-class list. In each case the
                // category's translated name is the title.
                if (category.isSingleItem && category.assetClasses[0].isSingleSubassetClass()) {
                    showInstruments(category.assetClasses[0].subassetClasses[0].instruments, translatedCategoryName, false)
                } else {
                    if (category.isSingleItem) {
                        addSubAssetClassesFragment(category.assetClasses[0].subassetClasses, translatedCategoryName)
                    } else {
                        addAssetClassesFragment(category.assetClasses, translatedCategoryName)
                    }
                }
            }
        }
    }

    /**
     * The title is the asset class translated in the context of its category name. A single
     * sub-asset class skips straight to its instruments.
     */
    private fun handleAssetClassClicked(instrumentAssetClass: SearchInstrumentAssetClass, category: String) {
        val instrumentAssetClassTitle =
            assetClassTranslationUseCase.translateCategory(instrumentAssetClass.assetClass, category)
        if (instrumentAssetClass.isSingleSubassetClass()) {
            showInstruments(
                instrumentAssetClass.subassetClasses[0].instruments,
                instrumentAssetClassTitle,
                false,
            )
        } else {
            addSubAssetClassesFragment(
                instrumentAssetClass.subassetClasses,
                instrumentAssetClassTitle,
            )
        }
    }

    /**
     * Clears the filter and the stored copy of each of the four screen types. Each clear runs on
     * the I/O scheduler, and its result is ignored.
     */
    fun cleanFragments() {
        searchInstrumentCommunicateRepository.clearFilter()
        searchInstrumentRepository.clearFragment(SearchInstrumentsFragmentType.INSTRUMENT_CATEGORIES_LIST).subscribeOnIo(
            onSuccess = {}
        )
        searchInstrumentRepository.clearFragment(SearchInstrumentsFragmentType.INSTRUMENT_ASSET_CLASSES).subscribeOnIo(
            onSuccess = {}
        )
        searchInstrumentRepository.clearFragment(SearchInstrumentsFragmentType.SUB_ASSET_CLASS_LIST).subscribeOnIo(
            onSuccess = {}
        )
        searchInstrumentRepository.clearFragment(SearchInstrumentsFragmentType.INSTRUMENT_LIST).subscribeOnIo(
            onSuccess = {}
        )
    }
}
