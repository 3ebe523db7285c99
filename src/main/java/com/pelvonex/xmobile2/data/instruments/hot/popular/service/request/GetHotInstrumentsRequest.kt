package com.pelvonex.xmobile2.data.instruments.hot.popular.service.request

import kotlinx.serialization.Serializable

/**
 * The request to retrieve hot instruments with a particular market environment.
 */
@Serializable
data class GetHotInstrumentsRequest(

    val tgt: String

)
