/*
 * Passes 3DS result intents through to the injected repository: handleIntent stores an Intent
 * there, intent exposes the repository's nullable Intent flow to observers, and clearIntent asks
 * the repository to clear it.
 */
package com.pelvonex.payments.domain.usecase

import javax.inject.Inject
import android.content.Intent
import com.pelvonex.payments.IThreeDSResultHandlerUseCase
import com.pelvonex.payments.domain.repository.IThreeDSResultHandlerRepository
import kotlinx.coroutines.flow.Flow

internal class ThreeDSResultHandlerUseCase @Inject constructor(
    private val repository: IThreeDSResultHandlerRepository
) : IThreeDSResultHandlerUseCase {

    override fun clearIntent() {
        repository.clearIntent()
    }

    /**
     * The getter calls repository.getIntent() on every read and does not cache the returned Flow.
     */
    override val intent: Flow<Intent?>
        get() = repository.getIntent()

    override fun handleIntent(intent: Intent) {
        repository.setIntent(intent)
    }
}
