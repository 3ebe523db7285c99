/*
 * Converts each group settings entry in a protocol response into a GroupSettings, keeping the
 * extracted order, so it can serve as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.GroupSettings
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object GroupSettingsListMapper : Function<ProtoResponse, List<GroupSettings>> {

    override fun apply(value: ProtoResponse): List<GroupSettings> {
        return toGroupSettingsList(value)
    }

    fun toGroupSettingsList(response: ProtoResponse): List<GroupSettings> {
        // An empty extraction yields an empty list, not an error.
        return response
            .extractGroupsSettings()
            .map { GroupSettings.fromProto(it) }
    }
}
