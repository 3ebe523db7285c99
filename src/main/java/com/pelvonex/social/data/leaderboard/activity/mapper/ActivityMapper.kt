/*
 * Converts a gRPC investor-activity response into domain Activity objects, one per entry in the
 * same order, with toActivityElement converting each nested activity element.
 */
package com.pelvonex.social.data.leaderboard.activity.mapper

import com.pelvonex.social.data.activity.mapper.toActivityElement
import com.pelvonex.social.domain.model.activity.Activity
import com.pelvonex.social.grpc.v1.GetInvestorActivityResponse

fun GetInvestorActivityResponse.mapActivities() = activitiesList.map { it.mapActivity() }

private fun com.pelvonex.social.grpc.v1.Activity.mapActivity() = Activity(
    investorId,
    userName,
    avatarUrl,
    activityElement.toActivityElement()
)
