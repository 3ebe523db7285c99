/*
 * Empty interface that declares no members for implementers to provide.
 */
package com.pelvonex.social.domain.usecase.leaderboard.following.sorting

interface IFollowingSortingUseCase {
}
