/*
 * Extension functions translate between the gRPC recurring-payment messages and the domain models,
 * in both directions. Responses become ids or a list of domain payments, and each payment's method
 * and period are converted enum by enum. Domain methods and periods go back into proto enums for
 * requests. A navigation entry supplies the plan name, account number, application and entry
 * point. No state is shared, and each function reads only its receiver.
 */
package com.pelvonex.paymentsNetwork.data.mapper

import com.pelvonex.featureFlags.firebase.domain.entity.Feature as DomainFeature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Method as DomainMethod
import com.pelvonex.paymentsNetwork.domain.model.Period as DomainPeriod
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment as DomainRecurringPayment
import pl.pelvonex.ipax.pub.grpc.rp.v1.Application
import pl.pelvonex.ipax.pub.grpc.rp.v1.CreateRecurringPaymentResponse
import pl.pelvonex.ipax.pub.grpc.rp.v1.DeleteRecurringPaymentResponse
import pl.pelvonex.ipax.pub.grpc.rp.v1.EditRecurringPaymentResponse
import pl.pelvonex.ipax.pub.grpc.rp.v1.EntryPoint
import pl.pelvonex.ipax.pub.grpc.rp.v1.GetRecurringPaymentResponse
import pl.pelvonex.ipax.pub.grpc.rp.v1.Method
import pl.pelvonex.ipax.pub.grpc.rp.v1.Period as PPeriod

/**
 * The when has no else branch, so a new RecurringPaymentsEntry subtype stops this,
 * toAccountNumber, toProtoFeature and toProtoEntryPoint from compiling until it is mapped.
 */
fun RecurringPaymentsEntry.toPlanName(): String {
    return when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> name
    }
}

/**
 * An investment plan's recurring payments are kept under the plan's portfolio id.
 */
fun RecurringPaymentsEntry.toAccountNumber(): Long {
    return when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> portfolioId
    }
}

/**
 * Only the id is read from the response.
 */
fun CreateRecurringPaymentResponse.toCreateRecurringPaymentId(): Long {
    return id
}

fun EditRecurringPaymentResponse.toEditRecurringPaymentId(): Long {
    return id
}

/**
 * Every proto constant, UNRECOGNIZED included, has a domain counterpart, so toProtoMethod returns
 * the same constant after a round trip.
 */
fun Method.toDomainMethod(): DomainMethod = when (this) {
    Method.METHOD_NOT_SET -> DomainMethod.NOT_SET
    Method.METHOD_CARD -> DomainMethod.CARD
    Method.METHOD_BANK -> DomainMethod.BANK
    Method.METHOD_MAIN_ACCOUNT_TRANSFER -> DomainMethod.MAIN_ACCOUNT_TRANSFER
    Method.UNRECOGNIZED -> DomainMethod.UNRECOGNIZED
}

/**
 * PERIOD_NOT_SET and UNRECOGNIZED both become null. toProtoPeriod turns that null into
 * PERIOD_NOT_SET, so an UNRECOGNIZED period comes back as PERIOD_NOT_SET after a round trip.
 */
fun PPeriod.toDomainPeriod(): DomainPeriod? = when (this) {
    PPeriod.PERIOD_NOT_SET -> null
    PPeriod.PERIOD_DAILY -> DomainPeriod.DAILY
    PPeriod.PERIOD_WEEKLY -> DomainPeriod.WEEKLY
    PPeriod.PERIOD_BIWEEKLY -> DomainPeriod.BIWEEKLY
    PPeriod.PERIOD_MONTHLY -> DomainPeriod.MONTHLY
    PPeriod.PERIOD_QUARTERLY -> DomainPeriod.QUARTERLY
    PPeriod.PERIOD_BIANNUAL -> DomainPeriod.BIANNUAL
    PPeriod.UNRECOGNIZED -> null
}

fun GetRecurringPaymentResponse.toRecurringPaymentsList(): List<DomainRecurringPayment> {
    // Payments map one to one in response order, and an empty payments list gives an empty list;
    // period may be null here.
    return paymentsList.map { payment ->
        DomainRecurringPayment(
            name = payment.name,
            isActive = payment.active,
            method = payment.method.toDomainMethod(),
            accountNumber = payment.accountNumber,
            id = payment.id,
            amount = payment.amount,
            cardId = payment.cardId,
            startDate = payment.startDate,
            lastAttemptDate = payment.lastAttemptDate,
            period = payment.period.toDomainPeriod()
        )
    }
}

fun DeleteRecurringPaymentResponse.handleDeleteResponse() {
    // Nothing to map from the response.
}

fun DomainMethod.toProtoMethod(): Method {
    return when (this) {
        DomainMethod.CARD -> Method.METHOD_CARD
        DomainMethod.BANK -> Method.METHOD_BANK
        DomainMethod.MAIN_ACCOUNT_TRANSFER -> Method.METHOD_MAIN_ACCOUNT_TRANSFER
        DomainMethod.NOT_SET -> Method.METHOD_NOT_SET
        DomainMethod.UNRECOGNIZED -> Method.UNRECOGNIZED
    }
}

fun DomainPeriod?.toProtoPeriod(): PPeriod {
    return when (this) {
        null -> PPeriod.PERIOD_NOT_SET
        DomainPeriod.DAILY -> PPeriod.PERIOD_DAILY
        DomainPeriod.WEEKLY -> PPeriod.PERIOD_WEEKLY
        DomainPeriod.BIWEEKLY -> PPeriod.PERIOD_BIWEEKLY
        DomainPeriod.MONTHLY -> PPeriod.PERIOD_MONTHLY
        DomainPeriod.QUARTERLY -> PPeriod.PERIOD_QUARTERLY
        DomainPeriod.BIANNUAL -> PPeriod.PERIOD_BIANNUAL
    }
}

/**
 * Only SAVINGS_PORTFOLIO maps to a real application; every other feature flag falls to
 * UNRECOGNIZED.
 */
fun DomainFeature.toRecurringPaymentsFeature(): Application = when (this) {
    DomainFeature.SAVINGS_PORTFOLIO -> Application.APP_INVESTMENT_PLANS
    else -> {
        Application.UNRECOGNIZED
    }
}

/**
 * For InvestmentPlans this gives APP_INVESTMENT_PLANS, the same value toRecurringPaymentsFeature
 * gives for SAVINGS_PORTFOLIO.
 */
fun RecurringPaymentsEntry.toProtoFeature(): Application {
    return when(this) {
        is RecurringPaymentsEntry.InvestmentPlans -> Application.APP_INVESTMENT_PLANS
    }
}

/**
 * Like toProtoFeature, this picks the proto value from the entry type alone and reads none of its
 * fields.
 */
fun RecurringPaymentsEntry.toProtoEntryPoint(): EntryPoint {
    return when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> EntryPoint.ENTRY_POINT_INVESTMENT_PLANS
    }
}
