/*
 * Defines the contract for a source that streams the save summary as a flow of Resource states.
 */
package com.pelvonex.save.data.dataProvider

import com.pelvonex.save.domain.model.SaveConfigurationOrSummary
import com.pelvonex.utils.coroutines.Resource
import kotlinx.coroutines.flow.Flow

interface ISaveDataProvider {
    fun subscribeSaveSummary(): Flow<Resource<SaveConfigurationOrSummary>>
}
