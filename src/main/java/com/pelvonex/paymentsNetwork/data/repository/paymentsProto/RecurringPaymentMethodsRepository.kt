/*
 * Serves recurring-payment method data from a session cache that holds the provider's PaymentInfo
 * list. getRecurringPaymentMethods hands the provider call to executeAndStoreToCache and then
 * reads the list back with getFromCacheOrThrow. The bank-info, card-fee and terms-link getters
 * instead hand the same provider call to getFromCacheOrRequest and then pick the first entry of
 * the method they need. The cache key comes from the stored recurring payments entries, not from
 * the entry argument.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods.IPaymentMethodsDataProvider
import com.pelvonex.paymentsNetwork.data.exception.cache.EmptyCacheException
import com.pelvonex.paymentsNetwork.data.exception.cache.EmptyCacheOrNoDebitCardException
import com.pelvonex.paymentsNetwork.data.mapper.toAccountNumber
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import com.pelvonex.paymentsNetwork.domain.repository.dataStore.IRecurringPaymentsEntryRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IRecurringPaymentMethodsRepository
import com.pelvonex.utils.coroutines.cache.SessionCacheCoroutine
import java.math.BigDecimal
import javax.inject.Singleton
import javax.inject.Inject

/**
 * Singleton scope gives every injection point one shared instance, and so one shared cache.
 */
@Singleton
class RecurringPaymentMethodsRepository @Inject constructor(
    private val recurringPaymentsEntryRepository: IRecurringPaymentsEntryRepository,
    private val paymentMethodsDataProvider: IPaymentMethodsDataProvider,
) : SessionCacheCoroutine<List<PaymentInfo>>(), IRecurringPaymentMethodsRepository {

    override suspend fun getRecurringPaymentMethods(recurringPaymentsEntry: RecurringPaymentsEntry): List<PaymentInfo> {
        // The result lambda { it } stores the provider's list unchanged, with no mapping.
        executeAndStoreToCache(
            action = { paymentMethodsDataProvider.getRecurringPaymentMethods(recurringPaymentsEntry) },
            result = { it },
        )
        return getFromCacheOrThrow()
    }

    override suspend fun getBankInfo(recurringPaymentsEntry: RecurringPaymentsEntry): BankInfo {
        val paymentInfos = getFromCacheOrRequest {
            paymentMethodsDataProvider.getRecurringPaymentMethods(recurringPaymentsEntry)
        }
        // Only the first BANK entry counts; a missing BANK entry and one whose bankInfo is null
        // both end in EmptyCacheException.
        return paymentInfos
            .find { it.method == Method.BANK }?.bankInfo
            ?: throw EmptyCacheException(RecurringPaymentMethodsRepository::class.java.simpleName)
    }

    override suspend fun getDebitCardFeePercentage(recurringPaymentsEntry: RecurringPaymentsEntry): BigDecimal {
        val paymentInfos = getFromCacheOrRequest {
            paymentMethodsDataProvider.getRecurringPaymentMethods(recurringPaymentsEntry)
        }
        // The first CARD entry supplies the fee; no CARD entry, or a null feePercentage, throws
        // EmptyCacheOrNoDebitCardException named with this class.
        return paymentInfos
            .find { it.method == Method.CARD }?.feePercentage
            ?: throw EmptyCacheOrNoDebitCardException(RecurringPaymentMethodsRepository::class.java.simpleName)
    }

    override suspend fun getTermsLink(recurringPaymentsEntry: RecurringPaymentsEntry): String {
        val paymentInfos = getFromCacheOrRequest {
            paymentMethodsDataProvider.getRecurringPaymentMethods(recurringPaymentsEntry)
        }
        // Reads termsLink from the same first CARD entry as the fee getter and throws the same
        // exception when it is absent or null.
        return paymentInfos
            .find { it.method == Method.CARD }?.termsLink
            ?: throw EmptyCacheOrNoDebitCardException(RecurringPaymentMethodsRepository::class.java.simpleName)
    }

    // The cache is keyed by the currently stored recurring payments entry
    override suspend fun getCacheKey(): String {
        // The key is the string form of the account number mapped from the stored entries, so the
        // entry passed to the getters never changes it.
        return recurringPaymentsEntryRepository.getEntries().toAccountNumber().toString()
    }
}
