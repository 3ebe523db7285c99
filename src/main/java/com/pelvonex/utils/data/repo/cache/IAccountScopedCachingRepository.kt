/*
 * Deprecated marker that adds no members to ICachingRepository's clearCache contract.
 */
package com.pelvonex.utils.data.repo.cache

@Deprecated("Account scoped caching shall be replaced with Resetter")
interface IAccountScopedCachingRepository : ICachingRepository
