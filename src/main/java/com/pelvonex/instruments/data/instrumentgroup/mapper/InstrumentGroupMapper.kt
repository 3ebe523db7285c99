/*
 * Converts instrument groups between Room rows, the domain Saveable hierarchy and the group
 * service's request and response bodies. Downloaded groups become an account record plus group
 * rows in toAccountInstrumentGroupsPair. Stored rows become domain objects in toSaveable and go
 * back in toInstrumentGroupRoom. Stored rows plus the account record become an upload request in
 * toSetInstrumentsGroupsRequest. The type string links these paths: it is written as an enum
 * constant name and read back with valueOf.
 */
package com.pelvonex.instruments.data.instrumentgroup.mapper

import com.pelvonex.instruments.data.instrumentgroup.db.AccountInstrumentGroupsRoom
import com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoom
import com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoomTypes
import com.pelvonex.instruments.data.instrumentgroup.service.request.SetInstrumentsGroupsRequest
import com.pelvonex.instruments.data.instrumentgroup.service.response.GetInstrumentsGroupsResponse
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroupEditableConfig

fun InstrumentGroupRoom.toInstrumentsGroup(): SetInstrumentsGroupsRequest.InstrumentsGroup {
    return SetInstrumentsGroupsRequest.InstrumentsGroup(
        id = id,
        name = name,
        isMovable = isMovable,
        isRemovable = isRemovable,
        isNameEditable = isNameEditable,
        isInstrumentsListEditable = isInstrumentsListEditable,
        instrumentsIds = instrumentsIds,
        type = type
    )
}

/**
 * tgt and serverCode come from the caller, while accountId and token come from the stored account
 * record. Groups are sent in the order of the given list.
 */
fun AccountInstrumentGroupsRoom.toSetInstrumentsGroupsRequest(
    groups: List<InstrumentGroupRoom>,
    tgt: String,
    serverCode: String
): SetInstrumentsGroupsRequest {
    return SetInstrumentsGroupsRequest(
        tgt = tgt,
        accountId = accountId,
        serverCode = serverCode,
        token = token,
        instrumentsGroups = groups.map { it.toInstrumentsGroup() }
    )
}

/**
 * Writes type as the enum constant name, so toSaveable can read it back with valueOf.
 */
fun InstrumentGroup.Saveable.toInstrumentGroupRoom(): InstrumentGroupRoom {
    return InstrumentGroupRoom(
        id = id,
        accountId = accountId,
        name = name,
        instrumentsIds = instrumentsIds,
        isMovable = editableConfig.isMovable,
        type = toRoomType().name,
        isRemovable = editableConfig.isRemovable,
        isNameEditable = editableConfig.isNameEditable,
        isInstrumentsListEditable = editableConfig.isInstrumentsListEditable
    )
}

fun GetInstrumentsGroupsResponse.toAccountInstrumentGroupsPair(
    accountId: String
): Pair<AccountInstrumentGroupsRoom, List<InstrumentGroupRoom>> {
    // Response groups whose type is not in availableGroupTypes are dropped. For example, if three
    // groups arrive and one has an unlisted type, this gives two rows, and groupIds below holds
    // those two ids.
    val pairs = instrumentsGroups
        .filter { InstrumentGroupRoomTypes.availableGroupTypes.contains(it.type) }
        .map {
            InstrumentGroupRoom(
                id = it.id,
                name = it.name,
                accountId = accountId,
                instrumentsIds = it.instrumentsIds,
                type = it.type,
                isRemovable = it.isRemovable,
                isMovable = it.isMovable,
                isInstrumentsListEditable = it.isInstrumentsListEditable,
                isNameEditable = it.isNameEditable
            )
        }

    // groupIds keeps the response order of the kept groups only. The token comes from the
    // response, not from a stored record.
    val accountIdsRoom = AccountInstrumentGroupsRoom(
        accountId = accountId,
        token = token,
        groupIds = pairs.map { it.id }
    )

    return Pair(first = accountIdsRoom, second = pairs)
}

private fun InstrumentGroup.Saveable.toRoomType(): InstrumentGroupRoomTypes {
    // There is no else branch, so every new Saveable subtype needs a case here before this
    // compiles.
    return when (this) {
        is InstrumentGroup.Saveable.Favorites -> InstrumentGroupRoomTypes.FAVORITES
        is InstrumentGroup.Saveable.Custom -> InstrumentGroupRoomTypes.CUSTOM
    }
}

fun InstrumentGroupRoom.toSaveable(): InstrumentGroup.Saveable {
    // valueOf throws IllegalArgumentException when the stored type is not exactly a constant name.
    // The when has no else, so each constant needs its own branch.
    return when (InstrumentGroupRoomTypes.valueOf(type)) {
        InstrumentGroupRoomTypes.CUSTOM -> {
            InstrumentGroup.Saveable.Custom(
                id = id,
                accountId = accountId,
                name = name,
                instrumentsIds = instrumentsIds,
                editableConfig = InstrumentGroupEditableConfig(
                    isRemovable = isRemovable,
                    isMovable = isMovable,
                    isNameEditable = isNameEditable,
                    isInstrumentsListEditable = isInstrumentsListEditable
                )
            )
        }
        InstrumentGroupRoomTypes.FAVORITES -> {
            // Favorites is built without the stored name or editable flags, so those row values
            // are not carried into the domain object.
            InstrumentGroup.Saveable.Favorites(
                id = id,
                accountId = accountId,
                instrumentsIds = instrumentsIds
            )
        }
    }
}
