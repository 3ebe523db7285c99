/*
 * Room DAO for Consent rows. Saving replaces a conflicting row. The lookup compares the count of
 * rows with that consentId to zero, so a missing consent gives false rather than an error.
 */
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

    @Query(
        """
        SELECT (SELECT COUNT(*) FROM Consent WHERE consentId == :consentId) != 0
        """,
    )
    /**
     * Emits whether a consent with this id is stored.
     */
    fun getConsent(consentId: String): Single<Boolean>
}
