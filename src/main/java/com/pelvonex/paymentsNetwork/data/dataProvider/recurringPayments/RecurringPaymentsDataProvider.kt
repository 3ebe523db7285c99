/*
 * Sends recurring-payment operations to a gRPC service. Each method asks the request factory for a
 * request and passes it, along with the matching RecurringPaymentPubService stub method, to the
 * service provider's authorized unary call. A mapper then converts the reply. Every call is
 * wrapped in mapPaymentsErrors: its first lambda makes the call, and its second turns the response
 * `it` into the returned value. The class holds no state beyond its two injected collaborators, so
 * its methods can be called in any order.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.mapper.handleDeleteResponse
import com.pelvonex.paymentsNetwork.data.mapper.toCreateRecurringPaymentId
import com.pelvonex.paymentsNetwork.data.mapper.toEditRecurringPaymentId
import com.pelvonex.paymentsNetwork.data.mapper.toRecurringPaymentsList
import com.pelvonex.paymentsNetwork.data.requestFactory.recurringPayments.IRecurringPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.recurringPayments.IRecurringPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors

import java.math.BigDecimal
import java.util.Date

import pl.pelvonex.ipax.pub.grpc.rp.v1.RecurringPaymentPubServiceGrpcKt
import javax.inject.Inject

/**
 * The stub method references below decide which RPC each operation reaches, while the injected
 * factory decides what each request contains.
 */
internal class RecurringPaymentsDataProvider @Inject constructor(
    private val serviceProvider: IRecurringPaymentsServiceProvider,
    private val requestFactory: IRecurringPaymentsRequestFactory
) : IRecurringPaymentsDataProvider {

    override suspend fun deleteRecurringPayment(
        id: Long
    ) {
        // The function has a block body with no return, so callers get Unit whatever
        // handleDeleteResponse yields.
        mapPaymentsErrors({
            serviceProvider.withAuthorizedUnaryService(
                RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub::deleteRecurringPayment,
                requestFactory.buildDeleteRequest(id)
            )
        }) { it.handleDeleteResponse() }
    }

    override suspend fun getRecurringPaymentsList(
        entry: RecurringPaymentsEntry
    ) = mapPaymentsErrors({
        // Uses the same getRecurringPayment RPC and toRecurringPaymentsList mapper as the
        // accountId overload below; only the request differs, and here it is built from the
        // navigation entry.
        serviceProvider.withAuthorizedUnaryService(
            RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub::getRecurringPayment,
            requestFactory.buildGetRequest(entry)
        )
    }) { it.toRecurringPaymentsList() }

    override suspend fun createRecurringPayment(
        entry: RecurringPaymentsEntry,
        amountDate: Date,
        amountPrice: BigDecimal,
        period: Period?,
        recurringPayment: Method,
        accountId: Long?
    ) = mapPaymentsErrors({
        // The factory takes period before amountDate, unlike this method's parameter order, so
        // keep the arguments aligned if either signature changes. Nullable period and accountId
        // are passed through as they are.
        serviceProvider.withAuthorizedUnaryService(
            RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub::createRecurringPayment,
            requestFactory.buildCreateRequest(entry, period, amountDate, amountPrice, recurringPayment, accountId)
        )
    }) { it.toCreateRecurringPaymentId() }

    override suspend fun editRecurringPayment(
        scheduleId: Long,
        entry: RecurringPaymentsEntry,
        amountDate: Date,
        amountPrice: BigDecimal,
        period: Period?,
        recurringPayment: Method,
        scheduleType: Boolean,
        accountId: Long?
    ) = mapPaymentsErrors({
        // scheduleId and scheduleType are added to the fields used for create, again with period
        // ahead of amountDate. The reply is read with toEditRecurringPaymentId, not the create
        // mapper.
        serviceProvider.withAuthorizedUnaryService(
            RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub::editRecurringPayment,
            requestFactory.buildEditRequest(
                scheduleId,
                entry,
                period,
                amountDate,
                amountPrice,
                recurringPayment,
                scheduleType,
                accountId
            )
        )
    }) { it.toEditRecurringPaymentId() }

    override suspend fun getRecurringPaymentsList(
        accountId: Long,
        featureFlag: Feature
    ) = mapPaymentsErrors({
        // The request is built from accountId and a feature flag instead of a navigation entry.
        serviceProvider.withAuthorizedUnaryService(
            RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub::getRecurringPayment,
            requestFactory.buildGetRequestForFeature(
                accountId,
                featureFlag
            )
        )
    }) { it.toRecurringPaymentsList() }
}
