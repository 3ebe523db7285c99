/*
 * Ties the education Retrofit interface to the generic rest provider contract for injection.
 */
package com.pelvonex.education.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

internal interface IEducationServiceProvider : IRestServiceProvider<EducationService>
