/*
 * Keeps two in-memory beneficiary lists in a singleton and exposes them as read-only StateFlows.
 * The working list holds view states, each pairing a Beneficiary with a timestamp, and is edited
 * by index. The saved list holds plain Beneficiary values. Every edit replaces the list through
 * MutableStateFlow.update, and an invalid index leaves the list as it was. loadBeneficiaries reads
 * from the provider without storing the result, and refreshBeneficiaries sends the working list
 * back; both state lists persist until invalidate empties them.
 */
package com.pelvonex.retirement.data.repository.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryIdentificationMethodValidation
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryViewState
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import com.pelvonex.utils.android.TimeProvider
import javax.inject.Singleton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class BeneficiariesRepository @Inject constructor(
    private val timeProvider: TimeProvider,
    private val retirementAccountDataProvider: IRetirementAccountDataProvider,
    private val retirementIpaxExecutorProvider: IRetirementIpaxExecutorProvider,
) : IBeneficiariesRepository {

    /**
     * Uses getOrNull, so a negative or too-large index such as -1 or size gives false instead of
     * throwing; a null element at a valid index also gives false.
     */
    private fun Int.isIndexValid(beneficiaries: ImmutableList<*>): Boolean = beneficiaries.getOrNull(this) != null

    /**
     * Applies update to the entry at index and stores the result there; for an invalid index the
     * update lambda never runs and the same list is returned.
     */
    private fun PersistentList<BeneficiaryViewState>.updateAt(
        index: Int,
        update: (BeneficiaryViewState) -> BeneficiaryViewState
    ): PersistentList<BeneficiaryViewState> {
        return if (index.isIndexValid(this)) {
            this.set(index = index, element = update(this[index]))
        } else this
    }

    /**
     * Working list; the timestamp in each entry is the key that setAllocations matches and that
     * the timestamp-keeping setBeneficiaries carries over.
     */
    private val beneficiaryListFlow: MutableStateFlow<PersistentList<BeneficiaryViewState>> =
        MutableStateFlow(persistentListOf())
    override val beneficiariesFlow: StateFlow<PersistentList<BeneficiaryViewState>> =
        beneficiaryListFlow.asStateFlow()

    /**
     * Plain Beneficiary list; in this class only the single-argument setBeneficiaries and
     * invalidate write it.
     */
    private val savedBeneficiariesFlow: MutableStateFlow<PersistentList<Beneficiary>> =
        MutableStateFlow(persistentListOf())
    override val beneficiaryStatesFlow = savedBeneficiariesFlow.asStateFlow()

    /** Empties both beneficiary lists. **/
    override fun invalidate() {
        beneficiaryListFlow.update { persistentListOf() }
        savedBeneficiariesFlow.update { persistentListOf() }
    }

    /**
     * With newTimestamp true the incoming entries are stored as they are. Otherwise an incoming
     * entry whose beneficiary equals a held one takes the first such held entry's timestamp. It is
     * rebuilt from only that timestamp and the beneficiary, so its other view-state fields take
     * BeneficiaryViewState defaults. Example: held (100, A), incoming (200, A) and (300, B) give
     * (100, A) and (300, B). Two equal incoming beneficiaries both get the same timestamp.
     */
    override fun setBeneficiaries(beneficiaries: PersistentList<BeneficiaryViewState>, newTimestamp: Boolean) {
        if (newTimestamp) {
            beneficiaryListFlow.update { beneficiaries }
        } else {
            beneficiaryListFlow.update {
                // Keeps the timestamp of an existing entry holding an equal beneficiary
                beneficiaries.map { state ->
                    beneficiaryListFlow.value.firstOrNull {
                        it.beneficiaryWithTimestamp.beneficiary == state.beneficiaryWithTimestamp.beneficiary
                    }?.let {
                        val beneficiary = state.beneficiaryWithTimestamp.beneficiary
                        BeneficiaryViewState(
                            BeneficiaryWithTimestamp(
                                timestamp = it.beneficiaryWithTimestamp.timestamp,
                                beneficiary = beneficiary
                            )
                        )
                    } ?: state
                }.toPersistentList()
            }
        }
    }

    override fun setBeneficiaries(beneficiaries: PersistentList<Beneficiary>) {
        savedBeneficiariesFlow.update { beneficiaries }
    }

    /**
     * Neither state flow changes here; the fetched list is only returned.
     */
    override suspend fun loadBeneficiaries(): List<Beneficiary> =
        retirementAccountDataProvider.fetchAccountDetails(retirementIpaxExecutorProvider.getIpaxExecutor())

    override suspend fun refreshBeneficiaries() {
        // Sends the working list in its current order, with timestamps and view state stripped
        // off.
        val beneficiaries = beneficiaryListFlow.value.map { it.beneficiaryWithTimestamp.beneficiary }
        retirementAccountDataProvider.updateBeneficiaries(
            beneficiaries = beneficiaries,
            ipaxExecutor = retirementIpaxExecutorProvider.getIpaxExecutor()
        )
    }

    /**
     * Replaces the whole entry, including its validation state; an invalid index is ignored.
     */
    override fun updateBeneficiaryState(beneficiaryIndex: Int, beneficiaryViewState: BeneficiaryViewState) {
        beneficiaryListFlow.update {
            if (beneficiaryIndex.isIndexValid(it)) it.set(
                index = beneficiaryIndex,
                element = beneficiaryViewState
            ) else it
        }
    }

    /**
     * Only firstName changes; the timestamp and the other view-state fields are kept.
     */
    override fun updateFirstName(beneficiaryIndex: Int, firstName: String) {
        beneficiaryListFlow.update {
            it.updateAt(beneficiaryIndex) {
                it.copy(
                    beneficiaryWithTimestamp = it.beneficiaryWithTimestamp.copy(
                        beneficiary = it.beneficiaryWithTimestamp.beneficiary.copy(
                            firstName = firstName
                        )
                    )
                )
            }
        }
    }

    override fun updateLastName(beneficiaryIndex: Int, lastName: String) {
            beneficiaryListFlow.update {
                it.updateAt(beneficiaryIndex) {
                    it.copy(
                        beneficiaryWithTimestamp = it.beneficiaryWithTimestamp.copy(
                            beneficiary = it.beneficiaryWithTimestamp.beneficiary.copy(
                                lastName = lastName
                            )
                        )
                    )
                }
            }
    }

    /**
     * Applies only when the entry already uses IdentifierNumber; otherwise the entry is returned
     * as it was and the number is dropped. Validation state is not touched.
     */
    override fun updateBeneficiaryIdentificationMethodIdentifierNumber(beneficiaryIndex: Int, number: String) {
        beneficiaryListFlow.update {
            it.updateAt(beneficiaryIndex) { state ->
                state.takeIf { it.beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.IdentifierNumber }?.copy(
                    beneficiaryWithTimestamp = state.beneficiaryWithTimestamp.copy(
                        beneficiary = state.beneficiaryWithTimestamp.beneficiary.copy(
                            beneficiaryIdentificationMethod = BeneficiaryIdentificationMethod.IdentifierNumber(number)
                        )
                    )
                ) ?: state
            }
        }
    }

    /**
     * Applies only to entries already on BirthDate. Unlike the identifier-number edit, it also
     * sets the validation to Valid.
     */
    override fun updateBirthDate(beneficiaryIndex: Int, birthDate: String) {
        beneficiaryListFlow.update {
            it.updateAt(beneficiaryIndex) { state ->
                state.takeIf { it.beneficiaryWithTimestamp.beneficiary.beneficiaryIdentificationMethod is BeneficiaryIdentificationMethod.BirthDate }?.copy(
                    beneficiaryWithTimestamp = state.beneficiaryWithTimestamp.copy(
                        beneficiary = state.beneficiaryWithTimestamp.beneficiary.copy(
                            beneficiaryIdentificationMethod = BeneficiaryIdentificationMethod.BirthDate(birthDate)
                        )
                    ),
                    beneficiaryIdentificationMethodValidation = BeneficiaryIdentificationMethodValidation.Valid
                ) ?: state
            }
        }
    }

    /**
     * Switches the method for any entry at a valid index and sets validation to Valid; the value
     * held by the previous method is replaced.
     */
    override fun changeBeneficiaryIdentificationMethod(
        beneficiaryIndex: Int,
        beneficiaryIdentificationMethod: BeneficiaryIdentificationMethod
    ) {
        beneficiaryListFlow.update {
            it.updateAt(beneficiaryIndex) {
                it.copy(
                    beneficiaryWithTimestamp = it.beneficiaryWithTimestamp.copy(
                        beneficiary = it.beneficiaryWithTimestamp.beneficiary.copy(
                            beneficiaryIdentificationMethod = beneficiaryIdentificationMethod
                        )
                    ),
                    beneficiaryIdentificationMethodValidation = BeneficiaryIdentificationMethodValidation.Valid
                )
            }
        }
    }

    /**
     * Keys are entry timestamps. Entries with no key keep their percent, and keys that match no
     * entry are ignored. Example: {100 to 60} over entries stamped 100 and 200 sets the first to
     * 60 and leaves the second as it was.
     */
    override fun setAllocations(allocations: Map<Long, Int>) {
        beneficiaryListFlow.update {
            it.map {
                val timestamp = it.beneficiaryWithTimestamp
                it.copy(
                    beneficiaryWithTimestamp = timestamp.copy(
                        beneficiary = timestamp.beneficiary.copy(
                            allocationPercent = allocations[timestamp.timestamp] ?: timestamp.beneficiary.allocationPercent
                        )
                    )
                )
            }.toPersistentList()
        }
    }

    /**
     * Appends one blank Beneficiary stamped with the current time; existing entries are kept and
     * nothing is cleared.
     */
    override fun reset() {
        beneficiaryListFlow.update {
            it.add(
                BeneficiaryViewState(
                    BeneficiaryWithTimestamp(timeProvider.getCurrentTimeMillis(), Beneficiary())
                )
            )
        }
    }

    /**
     * Later entries shift down by one, so an index a caller held for one of them now points
     * elsewhere; their timestamps do not change.
     */
    override fun removeBeneficiary(beneficiaryIndex: Int) {
        beneficiaryListFlow.update {
            if (beneficiaryIndex.isIndexValid(it)) {
                it.removeAt(beneficiaryIndex)
            } else it
        }
    }

}
