/*
 * Builds the protobuf requests for the recurring-payments gRPC service from navigation entries and
 * domain values. Each method starts a fresh builder, copies fields through mapper extensions such
 * as toAccountNumber and toProtoPeriod, and returns the built message, so the class holds no state
 * and calls can come in any order. Create and edit use the same field conversions; edit adds id
 * and active and leaves out the feature.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.recurringPayments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.mapper.toAccountNumber
import com.pelvonex.paymentsNetwork.data.mapper.toProtoEntryPoint
import com.pelvonex.paymentsNetwork.data.mapper.toProtoFeature
import com.pelvonex.paymentsNetwork.data.mapper.toProtoMethod
import com.pelvonex.paymentsNetwork.data.mapper.toProtoPeriod
import com.pelvonex.paymentsNetwork.data.mapper.toRecurringPaymentsFeature
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import pl.pelvonex.ipax.pub.grpc.rp.v1.CreateRecurringPaymentRequest
import pl.pelvonex.ipax.pub.grpc.rp.v1.DeleteRecurringPaymentRequest
import pl.pelvonex.ipax.pub.grpc.rp.v1.EditRecurringPaymentRequest
import pl.pelvonex.ipax.pub.grpc.rp.v1.GetRecurringPaymentRequest
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

/**
 * Needs no dependencies, so the injected constructor is empty.
 */
class RecurringPaymentsRequestFactory @Inject constructor() : IRecurringPaymentsRequestFactory {

    /**
     * Account number and feature are both derived from the one entry passed in.
     */
    override fun buildGetRequest(recurringPaymentsEntry: RecurringPaymentsEntry): GetRecurringPaymentRequest =
        GetRecurringPaymentRequest.newBuilder()
            .setAccountNumber(recurringPaymentsEntry.toAccountNumber())
            .setFeature(recurringPaymentsEntry.toProtoFeature())
            .build()

    override fun buildGetRequestForFeature(accountNumber: Long, feature: Feature): GetRecurringPaymentRequest =
        GetRecurringPaymentRequest.newBuilder()
            .setAccountNumber(accountNumber)
            .setFeature(feature.toRecurringPaymentsFeature())
            .build()

    override fun buildDeleteRequest(id: Long): DeleteRecurringPaymentRequest =
        DeleteRecurringPaymentRequest.newBuilder()
            .setId(id)
            .build()

    override fun buildCreateRequest(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        period: Period?,
        startDate: Date,
        amount: BigDecimal,
        method: Method,
        cardId: Long?,
    ): CreateRecurringPaymentRequest {
        // The amount conversion turns 12.34 into 1234; toLong drops any digits beyond the second
        // decimal, so 12.345 becomes 1234.
        val pbRequest = CreateRecurringPaymentRequest.newBuilder()
            .apply {
                setAccountNumber(recurringPaymentsEntry.toAccountNumber())
                // amount is sent in minor units
                setAmount(amount.movePointRight(2).toLong())
                setFeature(recurringPaymentsEntry.toProtoFeature())
                // Date.time is milliseconds since the epoch, so the start date is sent as an
                // epoch-millis Long.
                setStartDate(startDate.time)
                setEntryPoint(recurringPaymentsEntry.toProtoEntryPoint())
                setMethod(method.toProtoMethod())
                // period may be null; toProtoPeriod takes a nullable receiver and decides what is
                // sent in that case.
                setPeriod(period.toProtoPeriod())
            }

        // The card id is set only when present; with null the builder's card id field is never
        // written.
        cardId?.let {
            pbRequest.setCardId(it)
        }

        return pbRequest.build()
    }

    override fun buildEditRequest(
        id: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        period: Period?,
        startDate: Date,
        amount: BigDecimal,
        method: Method,
        active: Boolean,
        cardId: Long?,
    ): EditRecurringPaymentRequest {
        // Edit sends the same converted fields as create plus id and active, but sets no feature;
        // the amount follows the same minor-unit rule, so 5.5 becomes 550.
        val pbRequest = EditRecurringPaymentRequest.newBuilder()
            .apply {
                setId(id)
                setAccountNumber(recurringPaymentsEntry.toAccountNumber())
                // amount is sent in minor units
                setAmount(amount.movePointRight(2).toLong())
                setStartDate(startDate.time)
                setEntryPoint(recurringPaymentsEntry.toProtoEntryPoint())
                setMethod(method.toProtoMethod())
                setPeriod(period.toProtoPeriod())
                setActive(active)
            }

        cardId?.let {
            pbRequest.setCardId(it)
        }
        return pbRequest.build()
    }

}
