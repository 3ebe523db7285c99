/*
 * Provides two shared streams of BalanceSummary values, a person summary and a balance summary.
 * Each stream is built lazily from a subscription through the service provider, using a request
 * from the request factory. Data responses are converted by the mappers, and reconnect signals
 * become BalanceSummary.Reconnecting. Any error is replaced by one final Reconnecting item. With
 * replay(1) and refCount(), subscribers share one upstream connection and get the latest item when
 * they join.
 */
package com.pelvonex.statusBar.data.balanceSummary.dataProvider

import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.statusBar.data.balanceSummary.mapper.MapToAccountSummary
import com.pelvonex.statusBar.data.balanceSummary.mapper.MapToBalanceSummary
import com.pelvonex.statusBar.data.balanceSummary.mapper.MapToSummary
import com.pelvonex.statusBar.data.balanceSummary.requestFactory.IBalanceSummaryRequestFactory
import com.pelvonex.statusBar.data.balanceSummary.service.IBalanceSummaryServiceProvider
import com.pelvonex.statusBarCommon.domain.BalanceSummary

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class BalanceSummaryDataProvider @Inject constructor(
	serviceProvider: IBalanceSummaryServiceProvider,
	balanceSummaryRequestFactory: IBalanceSummaryRequestFactory,
	mapToAccountSummary: MapToAccountSummary,
	mapToBalanceSummary: MapToBalanceSummary,
	mapToSummary: MapToSummary
) : IBalanceSummaryDataProvider {

	/**
	 * The lazy wrapper means the request is only built and subscribed on the first read of
	 * balanceSummaryFlowable.
	 */
	private val balanceSummaryLazy = lazy {
		serviceProvider
			.withAuthorizedStreamServiceFlowableWithStatus(
				method = { subscribeBalanceSummary(it) },
				requestModel = balanceSummaryRequestFactory.createBalanceSummaryRequest()
			)
			.map { response ->
				when (response) {
					is GrpcResponse.Data -> mapToBalanceSummary.map(response.data)
					is GrpcResponse.Reconnecting -> BalanceSummary.Reconnecting
				}
			}
			.onErrorReturnItem(BalanceSummary.Reconnecting)
			.replay(1)
			.refCount()
	}

	private val personSummaryLazy = lazy {
		serviceProvider
			.withAuthorizedStreamServiceFlowableWithStatus(
				method = { subscribePersonSummary(it) },
				requestModel = balanceSummaryRequestFactory.createPersonSummaryRequest()
			)
			.map { response ->
				when (response) {
					is GrpcResponse.Data -> with(response.data) {
						// The accounts are mapped entry by entry, while the totals are mapped from
						// the whole response.
						BalanceSummary.Data.PersonSummary(
							accounts = accountSummaryList.map(mapToAccountSummary::map),
							summary = mapToSummary.map(response.data)
						)
					}
					is GrpcResponse.Reconnecting -> BalanceSummary.Reconnecting
				}
			}
			.onErrorReturnItem(BalanceSummary.Reconnecting)
			.replay(1)
			.refCount()
	}

	/**
	 * Returns the same lazily created instance on every read, so callers never open a second
	 * upstream.
	 */
	override val personSummaryFlowable: Flowable<BalanceSummary>
		get() = personSummaryLazy.value

	override val balanceSummaryFlowable: Flowable<BalanceSummary>
		get() = balanceSummaryLazy.value
}
