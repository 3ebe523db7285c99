/*
 * Converts between the stored settings row and the domain model. toEntity takes personId as a
 * separate argument because the domain model has no key.
 */
package com.pelvonex.unlock.data.repository.mapper

import com.pelvonex.unlock.data.db.entity.UnlockSettings
import com.pelvonex.unlock.domain.model.UnlockSettings as DomainUnlockSettings

interface IUnlockSettingsMapper {
    fun toDomain(entity: UnlockSettings): DomainUnlockSettings

    fun toEntity(
        domain: DomainUnlockSettings,
        personId: String,
    ): UnlockSettings
}
