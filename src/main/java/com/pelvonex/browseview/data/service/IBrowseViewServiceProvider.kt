/*
 * Gives the browse view REST service provider its own injectable type.
 */
package com.pelvonex.browseview.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

interface IBrowseViewServiceProvider : IRestServiceProvider<BrowseViewService>
