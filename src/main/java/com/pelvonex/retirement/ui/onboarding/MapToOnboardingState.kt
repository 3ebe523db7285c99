/*
 * Builds the onboarding screen state for one retirement account type. A `when` over the type picks
 * a fixed, ordered list of carousel slides and a button title, all resolved through the injected
 * string formatter. Some slides get a click lambda. When a slide is tapped, its lambda builds a
 * DynamicBottomSheetState and passes it to the caller's onNewEvent as OnDynamicBottomSheetClick.
 * Sheet strings are resolved only when that lambda runs, not when the state is created. The result
 * is always wrapped in Resource.Success.
 */
package com.pelvonex.retirement.ui.onboarding

import javax.inject.Inject
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit.utils.text.underlined
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.AnnualLimit
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.bigdecimal.BigDecimalFormatter
import kotlinx.collections.immutable.toPersistentList

/**
 * Holds no mutable state; its only dependency is the string formatter. Each createState call
 * therefore builds a completely new state, and repeated calls with the same arguments give equal
 * content apart from the lambda instances.
 */
class MapToOnboardingState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * onNewEvent and annualLimit are captured by the slide lambdas, so the returned state keeps
     * references to them for as long as its items live. annualLimit is read only by the ISA
     * tax-free slide and is ignored for IKE. There is no loading or error path: whatever the
     * inputs, a finished content object comes back.
     */
    fun createState(
        retirementAccountType: RetirementAccountType,
        onNewEvent: (OnboardingEvent) -> Unit,
        annualLimit: AnnualLimit?,
    ): OnboardingState {
        // This `when` is used as an expression with no else branch, so it compiles only because it
        // covers every RetirementAccountType case. Adding a new type forces a new branch here
        // rather than silently falling through.
        val state =
            when (retirementAccountType) {
                // IKE gives six slides in this exact order, which becomes the carousel order after
                // toPersistentList. Only the withdrawal conditions, fees and flexibility slides
                // have onClick. The other three keep the null default. Every IKE sheet shares
                // ike_onboarding_sheet_button as its button text. Each sheet has a distinct string
                // tag as its last argument: WithdrawalConditions, FeesAndCommissions or
                // Flexibility. The fees message is styled with underlined(UnderlineStyle.STRONG),
                // while the other two messages use simple(). Changing a tag or a style affects
                // only that one sheet.
                RetirementAccountType.IKE ->
                    OnboardingContent(
                        onboardingCarouselItemList =
                            arrayOf(
                                OnboardingCarouselItem(
                                    R.drawable.img_retirement_onboarding_welcome,
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_welcome_header),
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_welcome_description),
                                ),
                                OnboardingCarouselItem(
                                    R.drawable.img_retirement_onboarding_conditions,
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_withdrawal_conditions_header),
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_withdrawal_conditions_description),
                                    onClick = {
                                        onNewEvent(
                                            OnboardingEvent.OnDynamicBottomSheetClick(
                                                DynamicBottomSheetState(
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_withdrawal_conditions_sheet_title),
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_withdrawal_conditions_sheet_message).simple(),
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_sheet_button),
                                                    "WithdrawalConditions",
                                                ),
                                            ),
                                        )
                                    },
                                ),
                                OnboardingCarouselItem(
                                    R.drawable.img_retirement_onboarding_fees,
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_fees_header),
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_fees_description),
                                    onClick = {
                                        onNewEvent(
                                            OnboardingEvent.OnDynamicBottomSheetClick(
                                                DynamicBottomSheetState(
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_fees_sheet_title),
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_fees_sheet_message)
                                                        .underlined(UnderlineStyle.STRONG),
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_sheet_button),
                                                    "FeesAndCommissions",
                                                ),
                                            ),
                                        )
                                    },
                                ),
                                OnboardingCarouselItem(
                                    R.drawable.img_retirement_onboarding_slide_four,
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_slide_four_header),
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_slide_four_description),
                                ),
                                OnboardingCarouselItem(
                                    R.drawable.img_retirement_onboarding_slide_five,
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_slide_five_header),
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_slide_five_description),
                                ),
                                OnboardingCarouselItem(
                                    R.drawable.img_retirement_onboarding_flexibility,
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_flexibility_header),
                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_flexibility_description),
                                    onClick = {
                                        onNewEvent(
                                            OnboardingEvent.OnDynamicBottomSheetClick(
                                                DynamicBottomSheetState(
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_flexibility_sheet_title),
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_flexibility_sheet_message).simple(),
                                                    stringFormatter.getString(LocalizationsR.string.ike_onboarding_sheet_button),
                                                    "Flexibility",
                                                ),
                                            ),
                                        )
                                    },
                                ),
                            ).toPersistentList(),
                        buttonTitle = stringFormatter.getString(LocalizationsR.string.ike_onboarding_button),
                    )

                // ISA gives five slides. The first three (tax free, terms and fees, withdrawing
                // money) are clickable and share isa_onboarding_sheet_button. The last two have no
                // handler. The tax-free sheet is the only one built with named arguments and the
                // only one that fills placeholders, through getStringWithData with the keys
                // "value" and "currency". The value is the annual limit passed through
                // BigDecimalFormatter.formatGrouped with 0 as the second argument. If annualLimit
                // is null, or its limit is null, "value" becomes an empty string; a null
                // annualLimit also makes "currency" empty. Because the lambda captures the
                // annualLimit given to this call, a newer limit needs a new createState call. The
                // terms and fees message uses underlined(UnderlineStyle.STRONG, true), unlike the
                // IKE fees sheet, which passes only the style.
                RetirementAccountType.ISA -> {
                    // Arguments here are positional: the slide list comes first and the ISA button
                    // title second, matching OnboardingContent's parameter order. The `val state`
                    // declared inside the tax-free click lambda is a local of that lambda. It is
                    // separate from the outer state being assigned by this `when`.
                    OnboardingContent(
                        arrayOf(
                            OnboardingCarouselItem(
                                R.drawable.img_retirement_onboarding_conditions,
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_tax_free_header),
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_tax_free_description),
                                onClick = {
                                    val state =
                                        DynamicBottomSheetState(
                                            title = stringFormatter.getString(LocalizationsR.string.isa_onboarding_tax_free_sheet_title),
                                            description =
                                                (
                                                    stringFormatter.getStringWithData(
                                                        LocalizationsR.string.isa_onboarding_tax_free_sheet_message,
                                                        mapOf(
                                                            "value" to (
                                                                annualLimit?.limit?.let { BigDecimalFormatter.formatGrouped(it, 0) }
                                                                    ?: ""
                                                            ),
                                                            "currency" to (annualLimit?.currency ?: ""),
                                                        ),
                                                    )
                                                ).simple(),
                                            buttonTitle = stringFormatter.getString(LocalizationsR.string.isa_onboarding_sheet_button),
                                            testTag = "TaxFree",
                                        )
                                    onNewEvent(OnboardingEvent.OnDynamicBottomSheetClick(state))
                                },
                            ),
                            OnboardingCarouselItem(
                                R.drawable.img_retirement_onboarding_fees,
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_terms_and_fees_header),
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_terms_and_fees_description),
                                onClick = {
                                    onNewEvent(
                                        OnboardingEvent.OnDynamicBottomSheetClick(
                                            DynamicBottomSheetState(
                                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_terms_and_fees_sheet_title),
                                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_terms_and_fees_sheet_message)
                                                    .underlined(UnderlineStyle.STRONG, true),
                                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_sheet_button),
                                                "TermsAndFees",
                                            ),
                                        ),
                                    )
                                },
                            ),
                            OnboardingCarouselItem(
                                R.drawable.img_retirement_onboarding_flexibility,
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_withdrawing_money_header),
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_withdrawing_money_description),
                                onClick = {
                                    onNewEvent(
                                        OnboardingEvent.OnDynamicBottomSheetClick(
                                            DynamicBottomSheetState(
                                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_withdrawing_money_sheet_title),
                                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_withdrawing_money_sheet_message).simple(),
                                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_sheet_button),
                                                "WithdrawingMoney",
                                            ),
                                        ),
                                    )
                                },
                            ),
                            OnboardingCarouselItem(
                                R.drawable.img_retirement_onboarding_slide_four,
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_slide_four_header),
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_slide_four_description),
                            ),
                            OnboardingCarouselItem(
                                R.drawable.img_retirement_onboarding_slide_five,
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_slide_five_header),
                                stringFormatter.getString(LocalizationsR.string.isa_onboarding_slide_five_description),
                            ),
                        ).toPersistentList(),
                        stringFormatter.getString(LocalizationsR.string.isa_onboarding_button),
                    )
                }
            }
        // Always Success. This mapper never produces a loading or failure Resource, so any such
        // state for the onboarding screen is not created here.
        return OnboardingState(Resource.Success(state))
    }
}
