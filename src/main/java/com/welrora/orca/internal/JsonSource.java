/*
 * Declares one accessor returning a kotlinx serialization JsonElement from its implementer.
 */
package com.welrora.orca.internal;

import kotlinx.serialization.json.JsonElement;

public interface JsonSource {
    JsonElement getJson();
}
