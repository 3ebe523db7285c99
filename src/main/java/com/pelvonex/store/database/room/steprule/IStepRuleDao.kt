/*
 * Room DAO for StepRule rows that returns reads as RxJava Single and writes as Completable.
 */
package com.pelvonex.store.database.room.steprule

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface IStepRuleDao {

    @Query("SELECT * FROM StepRule WHERE id = :stepRuleId")
    fun getStepRuleById(stepRuleId: String): Single<StepRule>

    /**
     * Inserting a row whose id already exists replaces the stored row.
     */
    @Insert(entity = StepRule::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertStepRules(entities: List<StepRule>): Completable

    /**
     * When the id list is empty the flag defaults to true, so the OR returns every StepRule
     * instead of none.
     */
    @Query("SELECT * FROM StepRule WHERE id IN (:stepRulesIds) OR :stepRulesIdsIsEmpty")
    fun getStepRulesByIds(
        stepRulesIds: List<String>,
        stepRulesIdsIsEmpty: Boolean = stepRulesIds.isEmpty()
    ): Single<List<StepRule>>

    @Delete
    fun deleteStepRules(vararg entity: StepRule): Completable
}
