/*
 * Supplies the fixed intro header, body, button label and illustration shown before a
 * questionnaire section, chosen only by screen code. It holds no state and makes no calls, so the
 * same code always yields equal content.
 */
package com.pelvonex.activation.data.repository

import com.pelvonex.activation.domain.model.MifidScreenCode
import com.pelvonex.activation.domain.model.StartMifidContent
import com.pelvonex.designsystem.profit.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StartMifidRepository @Inject constructor() : IStartMifidRepository {

    fun getStartContent(mifidScreenCode: MifidScreenCode): StartMifidContent {
        // Only MIFID, AML and STC are matched by name; every other code, including CFD,
        // AGREEMENTS, NOT_SET and UNRECOGNIZED, falls through to the CFD intro, so adding a branch
        // above changes what that code shows.
        return when (mifidScreenCode) {

            // MIFID and AML share the financial-details text and the same illustration as the CFD
            // intro.
            MifidScreenCode.SCREEN_CODE_MIFID,
            MifidScreenCode.SCREEN_CODE_AML -> StartMifidContent(
                header = "Financial details",
                body =
                "Now we are going to ask some questions about your education, " +
                        "profession and investment goals. This is required of us by " +
                        "the legislature. This is necessary to open an account with Acme Broker.",
                cta = "Start",
                image = R.drawable.illustration_mifid_start
            )

            // STC gets its own investing-history text and a separate illustration.
            MifidScreenCode.SCREEN_CODE_STC -> StartMifidContent(
                header = "Your history of investing",
                body =
                "We need to check your knowledge and experience with investing.",
                cta = "Start",
                image = R.drawable.illustration_investing_history
            )

            else -> StartMifidContent(
                header = "CFD",
                body = "In this step we want to ensure that you have the right knowledge " +
                        "and experience to invest in leveraged derivative products, such as " +
                        "CFDs and other similar products.",
                cta = "Let’s start",
                image = R.drawable.illustration_mifid_start
            )
        }
    }
}
