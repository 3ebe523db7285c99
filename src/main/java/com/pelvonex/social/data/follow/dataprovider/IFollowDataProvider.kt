package com.pelvonex.social.data.follow.dataprovider

import io.reactivex.rxjava3.core.Completable

/**
 * The exceptions listed below arrive as the returned Completable's error, not thrown from the
 * call. FollowDataProvider reports any unlisted server outcome as SocialInternalException.
 */
internal interface IFollowDataProvider {
    /**
     * Follows the investor with the specified [investorId].
     *
     * @param investorId Unique id of the Investor to follow.
     * @return [Completable] object which contains operation result.
     * @throws AlreadyFollowedException If the user is already following the specified investor,
     * @throws ProviderDoesNotExistException If the investor does not exist or is not a trading provider,
     * @throws InvestorIsPrivateException If the investor profile is set to `private`,
     * @throws TrialOnlyException If the investor is only a trial trader,
     * @throws DemoOnlyException If the investor is only a demo trader,
     * @throws SocialUnavailableException If the social servers are unavailable.
     */
    fun follow(investorId: Long): Completable

    /**
     * Unfollows the investor with the specified [investorId].
     *
     * @param investorId Unique id of the Investor to unfollow.
     * @return [Completable] object which contains operation result.
     *
     * @throws InvestorIsPrivateException If the investor profile is set to `private`,
     * @throws SocialUnavailableException If the social servers are unavailable,
     */
    fun unfollow(investorId: Long): Completable
}
