/*
 * Declares a file-private alias for the home service provider interface.
 */
package com.pelvonex.home.data.service

private typealias HomeServiceProviderType = IHomeServiceProvider
