package com.pelvonex.referFriend.data.dataProvider.inviteInformation

interface IInviteInformationDataProvider {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun getInviteInformation(): InformationResponse
}
