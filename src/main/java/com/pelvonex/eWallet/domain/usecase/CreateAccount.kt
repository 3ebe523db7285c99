/*
 * Creates an account in a currency, sending a per-currency idempotency key that stays stable
 * across retries.
 */
package com.pelvonex.eWallet.domain.usecase

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CreateAccount @Inject constructor(private val eWalletRepository: IEWalletRepository) {
    // One idempotency key per currency, reused on repeated requests
    private val currencyIdempotencyKeys = ConcurrentHashMap<String, String>()

    /**
     * computeIfAbsent makes concurrent first calls for one currency agree on a single key; a later
     * call for "EUR" sends that same key again, since entries are never removed.
     */
    suspend fun createAccount(currency: String) =
        eWalletRepository.createAccount(
            currencyIdempotencyKeys.computeIfAbsent(currency) { UUID.randomUUID().toString() },
            currency,
        )
}
