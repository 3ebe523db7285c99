/*
 * Holds the demo response for the device's country in a store that starts empty, and reads the
 * demo configuration from it. clearDemoData fetches the response for localeProvider's ISO country
 * code, stores it, then checks it. getConfiguration skips the empty start value, takes the first
 * stored response and checks it again before returning its configuration, so it yields nothing
 * until clearDemoData has stored a response. registerDemo goes straight to the data provider.
 * toSingle does the checks for both chains.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.repository

import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import javax.inject.Inject

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.onboarding.legacy.registration.data.demo.network.IDemoRegistrationDataProvider
import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConfiguration
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.exception.RegistrationException
import com.pelvonex.onboarding.legacy.registration.domain.repository.IDemoRegistrationRepository
import com.pelvonex.utils.Optional
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class DemoRegistrationRepository @Inject constructor(
    private val localeProvider: ILocaleProvider,
    private val demoRegistrationDataProvider: IDemoRegistrationDataProvider,
    private val stringFormatter: IStringFormatter,
    schedulersFacade: ISchedulersFacade,
) : IDemoRegistrationRepository {

    /**
     * Starts as an empty Optional and is built with the main scheduler from schedulersFacade. It
     * is set only by clearDemoData and read only by getConfiguration.
     */
    private val store: BehaviorStore<Optional<DemoResponse>> = BehaviorStore.createDefault(
        Optional.empty<DemoResponse>(),
        schedulersFacade.getMainScheduler()
    )

    override fun registerDemo(request: RegisterDemoRequest): Single<RegisterDemoResult> {
        return demoRegistrationDataProvider.registerDemo(request)
    }

    override fun clearDemoData(): Completable {
        // The response is stored before toSingle checks it, so a maintenance or configuration-less
        // response is cached anyway, and later getConfiguration calls fail with the same error.
        // ignoreElement keeps only completion or that error.
        return demoRegistrationDataProvider.getDemoResponse(localeProvider.getIsoCountryCode())
            .doOnSuccess { store.accept(Optional.of(it)) }
            .flatMap(responseToSingle)
            .ignoreElement()
    }

    override fun getConfiguration(): Single<DemoConfiguration> {
        // If nothing has been stored yet, the initial empty Optional is filtered out and the
        // Single waits for clearDemoData.
        return store
            .filter(IsPresentPredicate)
            .map(OptionalToDemoResponse)
            .firstOrError()
            .flatMap(responseToSingle)
            .map { response -> response.configuration!! }
    }

    // Turns maintenance info or a missing configuration into an error
    private fun toSingle(
        demoResponse: DemoResponse
    ): Single<DemoResponse> = when {
        // Maintenance is checked first, so it wins even when a configuration is also present.
        demoResponse.maintenance != null -> Single.error(
            RegistrationException.Maintenance(
                demoResponse.maintenance
            )
        )
        // This case makes the configuration non-null for the `!!` in getConfiguration.
        demoResponse.configuration == null -> Single.error(
            IllegalArgumentException(
                stringFormatter.getString(R.string.RegistrationSystemErrorEmptyDemoResponse)
            )
        )
        else -> Single.fromCallable { demoResponse }
    }

    /**
     * Wraps toSingle as an Rx Function so both chains can pass it to flatMap.
     */
    private val responseToSingle = Function { response: DemoResponse ->
        toSingle(response)
    }

}
