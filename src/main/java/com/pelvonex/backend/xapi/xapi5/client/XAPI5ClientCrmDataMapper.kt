/*
 * Maps a ProtoResponse to an optional CrmData, tagging each converted entry with the id of the
 * XAccount given at construction.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.functions.Function

// crmdata mapper
internal class XAPI5ClientCrmDataMapper(
	private val account: XAccount
) : Function<ProtoResponse, Optional<CrmData>> {
	private fun toCrmData(response: ProtoResponse): Optional<CrmData> {
		// The id is read once and reused for every conversion.
		val accountId = account.accountId
		return response
				.extractCrmDataList()
				.fold(
						ArrayList<CrmData>(10),
						{
							// Each extracted entry is converted and appended to one shared list,
							// so every fromProto call runs even for unused entries.
							list, crmdata ->
							crmdata.let { CrmData.fromProto(accountId, it) }
									.let {
										list.add(it)
										list
									}
						}
				)
				.run {
					// Only the first converted entry is returned; empty when nothing was extracted.
					if (isEmpty()) Optional.empty() else Optional.of(get(0))
				}
	}

	override fun apply(response: ProtoResponse) = toCrmData(response)
}
