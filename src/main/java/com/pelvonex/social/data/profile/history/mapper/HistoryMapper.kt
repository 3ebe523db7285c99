/*
 * Turns each history element of the response into an ActivityElement, keeping their order.
 */
package com.pelvonex.social.data.profile.history.mapper

import com.pelvonex.social.data.activity.mapper.toActivityElement
import com.pelvonex.social.grpc.v1.GetInvestorHistoryResponse

internal fun GetInvestorHistoryResponse.toHistoryList() = this.historyElementsList.map { it.toActivityElement() }
