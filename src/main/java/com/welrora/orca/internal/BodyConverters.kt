/*
 * Converts a string, or a JSONObject's text, into a ContentBody of UTF-8 bytes.
 */
package com.welrora.orca.internal

import org.json.JSONObject

internal fun String.stringToBody(): ContentBody = ContentBody(content = toString().toByteArray())

internal fun JSONObject.jsonToBody() = this.toString().stringToBody()
