/*
 * Declares a serializable flow configuration with no fields, whose encoded type name is fixed by
 * @SerialName.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.kyc.internal.flow.contacts.ContactsFlowConfig")
internal class ContactsFlowConfig() : FirstFlow
