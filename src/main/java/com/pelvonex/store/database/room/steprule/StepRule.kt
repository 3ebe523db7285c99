/*
 * Room entity for a named list of steps, keyed and timestamped through IHasKeyAndTimestamp.
 */
package com.pelvonex.store.database.room.steprule

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelvonex.store.database.room.IHasKeyAndTimestamp

@Entity
data class StepRule(
    @PrimaryKey
    val id: String,
    val name: String,
    val steps: List<Step>,
    override val timestamp: Long
) : IHasKeyAndTimestamp<String> {
    /**
     * The key mirrors the id primary key.
     */
    override val key: String
        get() = id
}
