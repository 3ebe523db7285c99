/*
 * Connects the consent flow to the login data. Both methods first await
 * loginDataUseCase.getAccounts and then hand its value to the consents repository: as the tgt when
 * reading and as the cache key when accepting.
 */
package com.pelvonex.news.domain.usecase

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.news.INewsConsentUseCase
import com.pelvonex.news.domain.model.NewsConsents
import com.pelvonex.news.domain.repository.INewsConsentsRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await

/**
 * The consents still to accept for the session's tgt; accepting them empties the list that
 * [observeConsent] streams.
 */
internal class NewsConsentUseCase @Inject constructor(
    private val newsConsentsRepository: INewsConsentsRepository,
    private val loginDataUseCase: ILoginDataUseCase
) : INewsConsentUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeConsent(): Flow<NewsConsents> =
        flow { emit(loginDataUseCase.getAccounts().await()) }
            .flatMapLatest { tgt -> newsConsentsRepository.getNewsConsents(tgt) }

    override suspend fun fetchConsent() {
        // Suspends until the accept call returns; an error from either await propagates to the
        // caller.
        newsConsentsRepository.acceptNewsConsents(loginDataUseCase.getAccounts().await())
    }
}
