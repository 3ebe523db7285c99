/*
 * Holds one institution id in memory as a singleton, shared by every injected caller for as long
 * as the app process lives.
 */
package com.pelvonex.retirement.data.repository.accountTransfer

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
internal class InstitutionRepository @Inject constructor() : IInstitutionRepository {

    private val institutionIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Throws IllegalStateException until setInstitutionId has been called at least once; later
     * calls return the last id set.
     */
    override fun getInstitutionId(): String = institutionIdFlow.value ?: throw IllegalStateException()
    override fun setInstitutionId(id: String) {
        institutionIdFlow.value = id
    }

}
