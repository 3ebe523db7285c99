/*
 * Copies the three settings fields one by one between the Room entity and the domain model, with
 * no checks or transforms.
 */
package com.pelvonex.unlock.data.repository.mapper

import javax.inject.Inject
import com.pelvonex.unlock.data.db.entity.UnlockSettings
import com.pelvonex.unlock.domain.model.UnlockSettings as DomainUnlockSettings

class UnlockSettingsMapper @Inject constructor() : IUnlockSettingsMapper {

    /**
     * Drops personId, because the domain model does not carry it.
     */
    override fun toDomain(entity: UnlockSettings): DomainUnlockSettings {
        return DomainUnlockSettings(
            fingerprintUnlockEnabled = entity.fingerprintUnlockEnabled,
            passcodeUnlockEnabled = entity.passcodeUnlockEnabled,
            passcodeHash = entity.passcodeHash
        )
    }

    override fun toEntity(
        domain: DomainUnlockSettings,
        personId: String
    ): UnlockSettings {
        // personId comes only from the argument, so the caller decides which row key is written.
        return UnlockSettings(
            personId = personId,
            fingerprintUnlockEnabled = domain.fingerprintUnlockEnabled,
            passcodeUnlockEnabled = domain.passcodeUnlockEnabled,
            passcodeHash = domain.passcodeHash
        )
    }
}
