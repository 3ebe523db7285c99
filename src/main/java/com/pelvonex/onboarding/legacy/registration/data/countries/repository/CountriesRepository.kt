/*
 * Keeps a countries value in a BehaviorStore that starts as an empty Optional and emits on the
 * main scheduler, and loadCountries only resets that store to empty.
 */
package com.pelvonex.onboarding.legacy.registration.data.countries.repository

import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Countries
import javax.inject.Inject

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboarding.legacy.registration.data.countries.network.ICountriesDataProvider
import com.pelvonex.onboarding.legacy.registration.domain.repository.ICountriesRepository
import com.pelvonex.utils.Optional
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import javax.inject.Singleton

@Singleton
internal class CountriesRepository @Inject constructor(
    private val countriesDataProvider: ICountriesDataProvider,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : ObservableCache(logger = logger), ICountriesRepository {

    /**
     * Seeded with an empty Optional, so the store holds a value from construction; the main
     * scheduler comes from the injected facade.
     */
    private val store = BehaviorStore.createDefault(
        Optional.empty<Countries>(),
        schedulersFacade.getMainScheduler()
    )

    override fun loadCountries() {
        store.accept(Optional.empty())
    }
}
