package com.pelvonex.social.domain.usecase.shareprofile

import com.pelvonex.social.data.deeplink.repo.IGenerateProfileLinkRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The link that opens an investor's profile, for sharing.
 */
class GenerateShareLink @Inject internal constructor(private val repository: IGenerateProfileLinkRepository) {
    fun generate(investorId: Long): Single<String> = repository.generateProfileLink(investorId)
}
