package com.pelvonex.paymentsNetwork.domain.usecase.manageCreditCards

import com.pelvonex.paymentsNetwork.IManageCreditCardsUseCase
import com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto.ICreditCardsRepository

/**
 * Binds IManageCreditCardsUseCase to the credit cards repository and declares no members of its
 * own.
 */
class ManageCreditCardsUseCase(
    private val creditCardsRepository: ICreditCardsRepository
) : IManageCreditCardsUseCase
