package com.pelvonex.store.database.room.consent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface IConsentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConsent(consent: Consent): Completable

    /**
     * Matches only the exact platform literal. When several rows share a consentId, the latest
     * date wins.
     */
    @Query(
        """
        SELECT *
        FROM Consent
        WHERE platform = 'Androi'
        AND consentId = :consentId
        ORDER BY date DESC
        LIMIT 1
        """,
    )
    /**
     * Emits whether a consent with this id is stored.
     */
    fun getConsent(consentId: String): Single<Boolean>
}
