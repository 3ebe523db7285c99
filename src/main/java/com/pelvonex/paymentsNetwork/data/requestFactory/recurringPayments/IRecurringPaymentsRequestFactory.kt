/*
 * Defines how recurring-payment inputs become gRPC request messages for the get, delete, create
 * and edit calls. Callers pass navigation entries and domain values and get back built protobuf
 * requests ready for a service stub.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.recurringPayments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import pl.pelvonex.ipax.pub.grpc.rp.v1.CreateRecurringPaymentRequest
import pl.pelvonex.ipax.pub.grpc.rp.v1.DeleteRecurringPaymentRequest
import pl.pelvonex.ipax.pub.grpc.rp.v1.EditRecurringPaymentRequest
import pl.pelvonex.ipax.pub.grpc.rp.v1.GetRecurringPaymentRequest
import java.math.BigDecimal
import java.util.Date

interface IRecurringPaymentsRequestFactory {

    fun buildGetRequest(recurringPaymentsEntry: RecurringPaymentsEntry): GetRecurringPaymentRequest

    /**
     * Variant of the get request for callers that already hold a raw account number and a feature
     * flag entity instead of a navigation entry.
     */
    fun buildGetRequestForFeature(accountNumber: Long, feature: Feature): GetRecurringPaymentRequest

    fun buildDeleteRequest(id: Long): DeleteRecurringPaymentRequest

    fun buildCreateRequest(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        period: Period?,
        startDate: Date,
        amount: BigDecimal,
        method: Method,
        cardId: Long?,
    ): CreateRecurringPaymentRequest

    /**
     * Unlike create, edit also takes the id of the existing record and an active flag.
     */
    fun buildEditRequest(
        id: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        period: Period?,
        startDate: Date,
        amount: BigDecimal,
        method: Method,
        active: Boolean,
        cardId: Long?,
    ): EditRecurringPaymentRequest
}
