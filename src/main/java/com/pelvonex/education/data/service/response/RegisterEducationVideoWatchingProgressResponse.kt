/*
 * Serializable response type with no fields, for registering video watching progress.
 */
package com.pelvonex.education.data.service.response

import kotlinx.serialization.Serializable

@Serializable
public class RegisterEducationVideoWatchingProgressResponse
