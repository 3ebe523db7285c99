/*
 * Builds a sorted tree of tradable instruments for a search screen and edits the current account's
 * instrument group. getInstruments zips three Singles: all instruments grouped by category, asset
 * class and sub asset class; a MOST_POPULAR category built from the deposit config ids; and the
 * portfolio config that fixes display order. Every level of the tree is then re-sorted. The edit
 * methods first zip the edit scope with the account number from the login settings. They then call
 * the local group repository keyed by both, so no state is kept between calls.
 */
package com.pelvonex.searchlegacy.domain.usecase

import com.pelvonex.instruments.IInstrumentGroupLocalRepository
import com.pelvonex.instruments.IInstrumentListEditScopeRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.instrument.OrderAssetClass
import com.pelvonex.remoteconfiguration.domain.model.instrument.OrderCategory
import com.pelvonex.searchlegacy.data.mapper.toSearchInstrumentList
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategoryFromAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategoryFromList
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentSubAssetClass
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each public call re-reads the edit scope and account number, so a scope or login change applies
 * to the next call.
 */
@Singleton
internal class EditSearchInstrumentsListUseCase @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val instrumentsRepository: IInstrumentRepository,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val instrumentGroupLocalRepository: IInstrumentGroupLocalRepository,
    private val instrumentListEditScopeRepository: IInstrumentListEditScopeRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val stringFormatter: IStringFormatter
) : IEditSearchInstrumentsListUseCase {

    override fun getInstruments(): Single<List<SearchInstrumentCategory>> {
        // MOST_POPULAR is put first here, but its final place comes from the category comparator
        // in sort. The result fails if any of the three sources fails.
        return Singles.zip(
            loadInstruments(),
            loadMostPopularCategory(),
            // portfolioConfig is only used for sorting
            remoteConfigurationUseCase
                .fetchPortfolioConfig()
        ) { list, category, categoryOrder ->
            sort(listOf(category) + list, categoryOrder)
        }
    }

    /**
     * Scope and account are read once at subscription, and the stream then emits the group's ids
     * on every change to that group.
     */
    override fun observeEditedInstruments(): Observable<List<String>> {
        return Singles.zip(
            instrumentListEditScopeRepository.getEditScope(),
            getCurrentAccountIdSingle()
        ).flatMapObservable { (editScope, accountId) ->
            instrumentGroupLocalRepository.observeGroup(accountId, editScope).map(InstrumentGroup.Saveable::instrumentsIds)
        }
    }

    /**
     * Completes or fails with the repository's removal for the current scope and account.
     */
    override fun deleteInstrument(instrumentId: String): Completable {
        return Singles.zip(
            instrumentListEditScopeRepository.getEditScope(),
            getCurrentAccountIdSingle()
        ).flatMapCompletable { (editScope, accountId) ->
            instrumentGroupLocalRepository.removeInstrumentFromGroup(accountId, editScope, instrumentId)
        }
    }

    /**
     * The location string is passed to the repository unchanged, and this method does not
     * interpret it.
     */
    override fun moveInstrument(instrumentId: String, location: String): Completable {
        return Singles.zip(
            instrumentListEditScopeRepository.getEditScope(),
            getCurrentAccountIdSingle()
        ).flatMapCompletable { (editScope, accountId) ->
            instrumentGroupLocalRepository.updateInstrumentLocation(accountId, editScope, instrumentId, location)
        }
    }

    /**
     * Only the first emission of the group is taken, so the answer reflects the group at call time
     * and does not follow later edits.
     */
    override fun isSelected(instrumentId: String): Single<Boolean> {
        return Singles.zip(
            instrumentListEditScopeRepository.getEditScope(),
            getCurrentAccountIdSingle()
        ).flatMapObservable { (editScope, accountId) ->
            instrumentGroupLocalRepository.observeGroup(accountId, editScope).map { group -> group.instrumentsIds }
        }.firstOrError().map { instruments -> instruments.contains(instrumentId) }
    }

    /**
     * The account key used by every group operation is the number field of the login settings.
     */
    private fun getCurrentAccountIdSingle() = loginDataUseCase.getSettings().map { it.number }

    /**
     * The deposit config supplies the list of instrument ids that makes up the MOST_POPULAR
     * category.
     */
    private fun loadMostPopularCategory() = remoteConfigurationUseCase
        .fetchDepositConfig()
        .flatMap { instruments -> createMostPopularCategory(instruments) }

    /**
     * Takes one snapshot of the instrument stream and excludes close-only instruments before
     * grouping.
     */
    private fun loadInstruments() = instrumentsRepository.observeAllInstruments(includeCloseOnly = false).firstOrError()
        .map { allInstruments -> groupInstrumentsByCategory(allInstruments.toSearchInstrumentList()) }

    /**
     * The name MOST_POPULAR is matched against portfolio config category names when sorting, and
     * otherwise it falls back to alphabetical placement.
     */
    private fun createMostPopularCategory(instruments: List<String>): Single<SearchInstrumentCategory> {
        return instrumentsRepository
            .getInstrumentsByIds(instruments, includeCloseOnly = false).firstOrError()
            .map { SearchInstrumentCategoryFromList("MOST_POPULAR", it.toSearchInstrumentList()) }
    }

    /**
     * groupBy keeps keys in order of first appearance, but that order does not survive, because
     * sort reorders every level afterwards.
     */
    private fun groupInstrumentsByCategory(allInstruments: List<SearchInstrument>): List<SearchInstrumentCategory> =
        allInstruments
            .groupBy { it.category }
            .map { groupByAssetClass(it.key, it.value) }

    /**
     * Each category becomes one SearchInstrumentCategoryFromAssetClass holding one entry per
     * distinct asset class among its instruments.
     */
    private fun groupByAssetClass(categoryName: String, instruments: List<SearchInstrument>) =
        instruments
            .groupBy { it.assetClass }
            .map { groupBySubAssetClass(categoryName, it.key, it.value) }
            .run { SearchInstrumentCategoryFromAssetClass(categoryName, this) }

    /**
     * The category name is carried down so the asset class can later resolve its category-specific
     * name resource.
     */
    private fun groupBySubAssetClass(categoryName: String, assetClass: AssetClass, instruments: List<SearchInstrument>) =
        instruments
            .groupBy { it.subAssetClass }
            .map { createSubAssetClass(assetClass, it.key, it.value) }
            .run { SearchInstrumentAssetClass(categoryName, assetClass, this) }

    private fun createSubAssetClass(assetClass: AssetClass, subAssetClass: SubAssetClass, instruments: List<SearchInstrument>) =
        SearchInstrumentSubAssetClass(subAssetClass, assetClass, instruments)

    /**
     * Each category's contents are sorted with its matching OrderCategory before the categories
     * themselves are ordered. An unmatched category gets the empty fallback from get, so its asset
     * classes fall back to alphabetical order.
     */
    private fun sort(categories: List<SearchInstrumentCategory>, categoryOrder: List<OrderCategory>) =
        categories
            .map { category -> sortCategoryContent(category, get(categoryOrder, category.name)) }
            .sortedWith(categoryComparator(categoryOrder.map(OrderCategory::name)))

    /**
     * Any other category subtype is returned unchanged, and its contents are not sorted.
     */
    private fun sortCategoryContent(category: SearchInstrumentCategory, orderCategory: OrderCategory): SearchInstrumentCategory =
        when (category) {
            is SearchInstrumentCategoryFromList -> sortContent(category)
            is SearchInstrumentCategoryFromAssetClass -> sortContent(category, orderCategory)
            else -> category
        }

    /**
     * List-based categories have no asset class level, so their instruments are simply sorted by
     * name.
     */
    private fun sortContent(category: SearchInstrumentCategoryFromList): SearchInstrumentCategoryFromList = SearchInstrumentCategoryFromList(
        category.name, category.instrumentList.sortedBy { it.name }
    )

    /**
     * The sub asset class order is looked up with the name from getNameRes(categoryName). The
     * asset class comparator below compares names from getNameRes() without the category.
     */
    private fun sortContent(category: SearchInstrumentCategoryFromAssetClass, categoryOrder: OrderCategory): SearchInstrumentCategoryFromAssetClass =
        SearchInstrumentCategoryFromAssetClass(
            category.name,
            category.assetClasses
                .map { siac ->
                    sortContent(
                        assetClass = siac,
                        subAssetClassOrder = findAssetClassOrder(
                            categoryOrder,
                            stringFormatter.getString(siac.assetClass.getNameRes(siac.categoryName))
                        )
                    )
                }
                .sortedWith(assetClassComparator(categoryOrder.assetClasses.map(OrderAssetClass::name)))
        )

    /**
     * Instruments inside each sub asset class are sorted first, then the sub asset classes are
     * ordered by the config list.
     */
    private fun sortContent(assetClass: SearchInstrumentAssetClass, subAssetClassOrder: List<String>): SearchInstrumentAssetClass =
        assetClass.copy(
            subassetClasses = assetClass.subassetClasses
                .map { sac -> sortContent(sac) }
                .sortedWith(subAssetClassComparator(subAssetClassOrder))
        )

    private fun sortContent(subassetClass: SearchInstrumentSubAssetClass): SearchInstrumentSubAssetClass =
        subassetClass.copy(instruments = subassetClass.instruments.sortedBy { it.name })

    /**
     * With nameList [A, B]: A vs B gives 0-1 = -1, and B vs X (unlisted) hits the else branch and
     * gives -1. X vs A gives 1, and X vs Y falls back to compareTo. So listed names keep config
     * order, while unlisted names follow them alphabetically.
     */
    private fun compareByOrder(name1: String, name2: String, nameList: List<String>): Int {
        val index1 = nameList.indexOf(name1)
        val index2 = nameList.indexOf(name2)
        return when {
            index1 != -1 && index2 != -1 -> index1 - index2
            index1 == -1 -> if (index2 != -1) 1 else name1.compareTo(name2)
            else -> -1
        }
    }

    /**
     * Sub asset classes are matched by subAssetClass.name against names from the config, with no
     * localization.
     */
    private fun subAssetClassComparator(subAssetClassNames: List<String>): Comparator<SearchInstrumentSubAssetClass> = Comparator { siac1, siac2 ->
        compareSubAssetClasses(subAssetClassNames, siac1, siac2)
    }

    private fun compareSubAssetClasses(subAssetClassNames: List<String>, siac1: SearchInstrumentSubAssetClass, siac2: SearchInstrumentSubAssetClass): Int {
        return compareByOrder(siac1.subAssetClass.name, siac2.subAssetClass.name, subAssetClassNames)
    }

    private fun assetClassComparator(assetClassOrder: List<String>): Comparator<SearchInstrumentAssetClass> = Comparator { siac1, siac2 ->
        compareAssetClassNames(assetClassOrder, siac1, siac2)
    }

    /**
     * Localized display strings are compared, so config asset class names must equal the
     * translated text to take effect.
     */
    private fun compareAssetClassNames(assetClassNames: List<String>, siac1: SearchInstrumentAssetClass, siac2: SearchInstrumentAssetClass): Int {
        return compareByOrder(
            stringFormatter.getString(siac1.assetClass.getNameRes()),
            stringFormatter.getString(siac2.assetClass.getNameRes()),
            assetClassNames
        )
    }

    private fun categoryComparator(categoryOrder: List<String>): Comparator<SearchInstrumentCategory> = Comparator { cat1, cat2 ->
        compareCategories(categoryOrder, cat1, cat2)
    }

    private fun compareCategories(
        categoryOrder: List<String>,
        cat1: SearchInstrumentCategory,
        cat2: SearchInstrumentCategory
    ): Int {
        // Categories are matched by their raw name, so an unlisted MOST_POPULAR sorts after all
        // listed categories.
        return compareByOrder(cat1.name, cat2.name, categoryOrder)
    }

    /**
     * An asset class absent from the category config yields an empty list, which leaves its sub
     * asset classes in alphabetical order.
     */
    private fun findAssetClassOrder(category: OrderCategory, assetClassName: String) =
        category.assetClasses.firstOrNull { ac -> ac.name == assetClassName }?.subAssetClasses.orEmpty()

    /**
     * The fallback has an empty name and no asset classes, so lookups through it always miss.
     */
    private fun get(categoryOrder: List<OrderCategory>, categoryName: String) =
        categoryOrder.firstOrNull { it.name == categoryName } ?: OrderCategory("", emptyList())
}
