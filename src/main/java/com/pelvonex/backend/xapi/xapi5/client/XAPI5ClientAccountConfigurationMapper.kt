/*
 * Converts a ProtoResponse into an AccountConfiguration, falling back to an empty configuration
 * when the expected payload is absent.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.AccountConfiguration
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// account configuration mapper
internal class XAPI5ClientAccountConfigurationMapper(
	private val client: XAPI5Client
) : Function<ProtoResponse, AccountConfiguration> {
	private fun toAccountConfiguration(response: ProtoResponse): AccountConfiguration {
		// Only the first entry of responseList is read; first() throws NoSuchElementException when
		// that list is empty.
		val xresponse = response.value.responseList.first().element.getElements(0).value
		return when {
			xresponse.hasXaccountconfiguration() -> {
				xresponse
						.xaccountconfiguration
						.let { AccountConfiguration.fromProto(it) }
			}
			else -> { // invalid response is logged and an empty configuration is returned
				// Logging goes through the client's logger, so nothing is thrown to the stream
				// here.
				client.logger.run {
					w(XError.InvalidResponseException("Response $xresponse is not valid"))
				}
				AccountConfiguration.empty()
			}
		}
	}

	override fun apply(response: ProtoResponse) = toAccountConfiguration(response)
}
