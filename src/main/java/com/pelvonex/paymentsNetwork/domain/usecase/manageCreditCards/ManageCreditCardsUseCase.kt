/*
 * Gets an ICreditCardsRepository by injection and adds no members, so anything
 * IManageCreditCardsUseCase declares must already have a body there.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.manageCreditCards

import com.pelvonex.paymentsNetwork.IManageCreditCardsUseCase
import com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto.ICreditCardsRepository
import javax.inject.Inject

class ManageCreditCardsUseCase @Inject constructor(
    private val creditCardsRepository: ICreditCardsRepository
) : IManageCreditCardsUseCase
