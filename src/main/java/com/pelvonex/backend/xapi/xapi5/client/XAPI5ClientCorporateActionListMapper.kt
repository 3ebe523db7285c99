/*
 * Picks one CorporateActionList out of a ProtoResponse, returning an empty list object when none
 * is extracted.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.CorporateActionList
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// CorporateActionList Mapper
internal object XAPI5ClientCorporateActionListMapper : Function<ProtoResponse, CorporateActionList> {
	private fun toCorporateActionList(response: ProtoResponse) : CorporateActionList{
		return response.extractCorporateActionLists()
				.fold(
						ArrayList<CorporateActionList>(10),
						{
							corpActionListData, entryItem ->
							corpActionListData.add(CorporateActionList.fromProto(entryItem))
							corpActionListData
						})
				.run { if (size > 0) this[0] else CorporateActionList.empty() }
	}

	override fun apply(response: ProtoResponse) = toCorporateActionList(response)
}
