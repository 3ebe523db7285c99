/*
 * Holds shared helpers for the payments data layer. mapPaymentsErrors runs a suspending load, maps
 * its value and turns a load failure into a payments exception chosen by gRPC status code. The two
 * extension functions convert a RecurringPaymentsEntry to and from its stored data model, so an
 * entry can be saved and read back. Reading back throws EmptyCacheException when a required field
 * is null. The JvmName annotation fixes the Java class name of these top-level functions as ExtKt.
 */
@file:JvmName("ExtKt")

package com.pelvonex.paymentsNetwork.utils

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.exception.InternalException
import com.pelvonex.paymentsNetwork.data.exception.InvalidArgumentException
import com.pelvonex.paymentsNetwork.data.exception.NotFoundException
import com.pelvonex.paymentsNetwork.data.exception.PaymentsBackendException
import com.pelvonex.paymentsNetwork.data.exception.cache.EmptyCacheException
import com.pelvonex.paymentsNetwork.dataStore.EntryType
import com.pelvonex.paymentsNetwork.dataStore.RecurringPaymentsEntryDataModel

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import java.math.BigDecimal

/**
 * Loads data from [block], maps a successful value with [transform]
 * and rethrows a loading failure as a payments exception.
 */
suspend fun <T, R> mapPaymentsErrors(
    block: suspend () -> T,
    transform: (T) -> R,
): R = runCatching {
    // Only this call is guarded. An exception from transform is not converted, since Result.map
    // rethrows it.
    block()
}.map(transform).getOrElse {
    // a cancelled caller stays cancelled, not a payments failure
    currentCoroutineContext().ensureActive()
    throw it.toPaymentsException()
}

private fun Throwable.toPaymentsException(): Exception {
    return when (this) {
        is StatusException -> when (this.status.code) {
            Status.Code.INVALID_ARGUMENT -> InvalidArgumentException(this)
            Status.Code.NOT_FOUND -> NotFoundException(this)
            Status.Code.INTERNAL -> InternalException(this)
            else -> PaymentsBackendException(this)
        }

        else -> PaymentsBackendException(this)
    }
}

fun RecurringPaymentsEntryDataModel.toRecurringPaymentsEntry(): RecurringPaymentsEntry {
    // One exception, built with the data model's class name, is shared by every null check below,
    // so it does not show which field was missing.
    val emptyCacheException = EmptyCacheException(RecurringPaymentsEntryDataModel::class.java.simpleName)
    // A null entryType counts as an empty cache. The when lists only InvestmentPlans.
    return when (entryType ?: throw emptyCacheException) {
        EntryType.InvestmentPlans -> {
            // minInvestment is parsed from its stored string, so "100.50" gives 100.50. Text that
            // is not a number throws NumberFormatException rather than EmptyCacheException.
            // recurringPaymentId is copied without a null check.
            RecurringPaymentsEntry.InvestmentPlans(
                minInvestment = BigDecimal(minInvestment),
                skipActiveRecurringPaymentsCheck = skipActiveRecurringPaymentsCheck ?: throw emptyCacheException,
                canPopToEntry = canPopToEntry ?: throw emptyCacheException,
                recurringPaymentId = recurringPaymentId,
                portfolioId = portfolioId ?: throw emptyCacheException,
                iconId = iconId ?: throw emptyCacheException,
                name = name ?: throw emptyCacheException,
            )
        }
    }
}

fun RecurringPaymentsEntry.toDataModel(): RecurringPaymentsEntryDataModel {
    return when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> {
            // toPlainString writes no exponent, so 1E+3 is stored as "1000", which parses back to
            // the same numeric value in toRecurringPaymentsEntry.
            RecurringPaymentsEntryDataModel(
                entryType = EntryType.InvestmentPlans,
                minInvestment = minInvestment.toPlainString(),
                recurringPaymentId = recurringPaymentId,
                portfolioId = portfolioId,
                iconId = iconId,
                name = name,
                skipActiveRecurringPaymentsCheck = skipActiveRecurringPaymentsCheck,
                canPopToEntry = canPopToEntry,
            )
        }
    }
}
