/*
 * Draws a horizontal row of branding for an instant-transfer payment option from a
 * PaymentListItemVariant.Providers. Three lookup functions map each InstantTransferProvider to a
 * drawable resource id or null: a primary logo, an overlay logo and a secondary logo. A composable
 * helper picks an optional text label. The primary lookup decides the layout: when it returns
 * null, only the provider name is shown as text and none of the other lookups run. Otherwise the
 * row always runs primary, overlay, label, then separator and secondary, and each optional piece
 * is skipped when its lookup returns null.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.xui.compose.lokaliseString

/**
 * Lays out one provider's logos in a Row that starts at the left edge and centres items
 * vertically. For example, BANGKOK_QR gives logo_bangkok, then logo_qr, no label, then a separator
 * and logo_expay. HPAY gives logo_hpay, then a separator and the localized method name, with no
 * secondary logo.
 */
@Composable
fun ProvidersLogo(variant: PaymentListItemVariant.Providers) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-null primary logo is the only way into the logo layout, so a provider whose
        // primary lookup returns null never shows its overlay, label or secondary logo.
        val logoRes = getLogoRes(variant.provider)
        if (logoRes != null) {
            Image(
                ProfitImageType.Res(logoRes),
                modifier = Modifier
                    .size(AppTheme.dimens.logoSize)
                    .padding(
                        end = AppTheme.dimens.logoSpacing
                    ),
                scale = ContentScale.Fit
            )

            // The overlay follows the primary logo with the same size and end padding, so the two
            // read as a pair. Only QR and card providers get one.
            getOverlayLogoRes(variant.provider)?.let {
                Image(
                    ProfitImageType.Res(it),
                    modifier = Modifier
                        .size(AppTheme.dimens.logoSize)
                        .padding(
                            end = AppTheme.dimens.logoSpacing
                        ),
                    scale = ContentScale.Fit
                )
            }
            // A label appears only for PAYRETAILERS_TB, which shows its providerName, and for
            // HPAY, which shows a localized string. Every other provider gets null here, and this
            // whole block is skipped.
            secondMethodName(variant)?.let {
                // Only HPAY gets a separator before its label. PAYRETAILERS_TB's label sits
                // directly after its logo.
                if (variant.provider == InstantTransferProvider.HPAY) {
                    SeparatorNew(
                        modifier = Modifier
                            .size(AppTheme.dimens.logoSize)
                            .padding(
                                end = AppTheme.dimens.logoSpacing
                            ),
                        type = SeparatorNew.Type.LIGHT,
                        vertical = true,
                    )
                }
                // The label is sized with logoWidth, while the logos use logoSize. The end padding
                // is again taken from inside that size.
                Text(
                    text = it,
                    modifier = Modifier
                        .size(AppTheme.dimens.logoWidth)
                        .padding(
                            end = AppTheme.dimens.logoSpacing
                        ),
                    color = AppTheme.tokensNew.text.primary,
                    style = AppTheme.typographyNew.caption
                )
            }
            // Providers with a secondary logo get a vertical separator with no padding of its own.
            getSecondaryLogoRes(variant.provider)?.let {
                SeparatorNew(
                    modifier = Modifier.size(AppTheme.dimens.logoSize),
                    type = SeparatorNew.Type.LIGHT,
                    vertical = true
                )
                // Unlike the other images, this one pads at the start, so the spacing falls
                // between the separator and the secondary logo rather than after it.
                Image(
                    ProfitImageType.Res(it),
                    modifier = Modifier
                        .size(AppTheme.dimens.logoSize)
                        .padding(
                            start = AppTheme.dimens.logoSpacing
                        ),
                    scale = ContentScale.Fit
                )
            }
        } else {
            // No logo for this provider: show its name instead
            Text(
                text = variant.providerName,
                modifier = Modifier
                    .size(AppTheme.dimens.logoSize)
                    .padding(
                        end = AppTheme.dimens.logoSpacing
                    ),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body
            )
        }
    }
}

/**
 * A `when` with no else branch, so every InstantTransferProvider value must be listed. Adding a
 * new value breaks the build until it is mapped here, to a drawable or to null. Several providers
 * share one drawable. For example, PAYRETAILERS_TB uses logo_bangkok, and both SCB variants of
 * PAYRETAILERS use logo_payretailers_scb.
 */
fun getLogoRes(provider: InstantTransferProvider): Int? = when (provider) {
    InstantTransferProvider.BANGKOK_QR -> R.drawable.logo_bangkok
    InstantTransferProvider.KASIKORN_QR -> R.drawable.logo_kasikorn
    InstantTransferProvider.SCB_QR -> R.drawable.logo_scb
    // These six providers return null, so ProvidersLogo shows their providerName as body text
    // instead of any image.
    InstantTransferProvider.CROSS_BANK_QR -> null
    InstantTransferProvider.CARDPAY -> null
    InstantTransferProvider.CLOUD_CASH -> null
    InstantTransferProvider.SOFORT -> null
    InstantTransferProvider.UNION_PAY -> null
    InstantTransferProvider.INVALID -> null
    // These four card providers share the generic logo_card. The overlay and secondary lookups are
    // what set them apart, for example PAYU_CC becomes logo_card, logo_card_overlay, then
    // logo_payu.
    InstantTransferProvider.PAYRETAILERS_TCD -> R.drawable.logo_card
    InstantTransferProvider.PAYRETAILERS_TDC_CO -> R.drawable.logo_card
    InstantTransferProvider.ECOMMPAY_CARDS -> R.drawable.logo_card
    InstantTransferProvider.PAYU_CC -> R.drawable.logo_card
    InstantTransferProvider.BANGKOK -> R.drawable.logo_bangkok
    InstantTransferProvider.SCB -> R.drawable.logo_scb
    InstantTransferProvider.PAYRETAILERS_PIX -> R.drawable.logo_pix
    InstantTransferProvider.PAYRETAILERS_TB -> R.drawable.logo_bangkok
    InstantTransferProvider.PAYRETAILERS_PICPAY -> R.drawable.logo_picpay
    InstantTransferProvider.PAYRETAILERS_PSE -> R.drawable.logo_pse
    InstantTransferProvider.PAYRETAILERS_BN -> R.drawable.logo_bn
    InstantTransferProvider.PAYRETAILERS_BG -> R.drawable.logo_bg
    InstantTransferProvider.PAYRETAILERS_SCB -> R.drawable.logo_payretailers_scb
    InstantTransferProvider.PAYRETAILERS_SPEI -> R.drawable.logo_spei
    InstantTransferProvider.PAYRETAILERS_BBVA -> R.drawable.logo_bbva
    InstantTransferProvider.PAYRETAILERS_KHIPU_AR -> R.drawable.logo_khipu
    InstantTransferProvider.PAYRETAILERS_BDC_PE -> R.drawable.logo_bdc
    InstantTransferProvider.PAYRETAILERS_BBVA_PE -> R.drawable.logo_bbva
    InstantTransferProvider.PAYRETAILERS_CA_PE -> R.drawable.logo_ca
    InstantTransferProvider.PAYRETAILERS_CH_PE -> R.drawable.logo_ch
    InstantTransferProvider.PAYRETAILERS_CTA_PE -> R.drawable.logo_cta
    InstantTransferProvider.PAYRETAILERS_CTR_PE -> R.drawable.logo_ctr
    InstantTransferProvider.PAYRETAILERS_IB_PE -> R.drawable.logo_ib
    InstantTransferProvider.PAYRETAILERS_SCB_PE -> R.drawable.logo_payretailers_scb
    InstantTransferProvider.SKRILL_ASTRO_PAY -> R.drawable.logo_skrill
    InstantTransferProvider.SKRILL_RAPID -> R.drawable.logo_rapid
    InstantTransferProvider.BLIK -> R.drawable.logo_blik
    InstantTransferProvider.SKRILL -> R.drawable.logo_skrill
    InstantTransferProvider.PAY_PAL -> R.drawable.logo_paypal
    InstantTransferProvider.SAFETY_PAY -> R.drawable.logo_safetypay
    InstantTransferProvider.APCOPAY -> R.drawable.logo_apcopay
    InstantTransferProvider.PAGOHUB_PAY -> R.drawable.logo_pagohub
    InstantTransferProvider.REMESSA -> R.drawable.logo_remessa
    InstantTransferProvider.SECURION_PAY -> R.drawable.logo_securionpay
    InstantTransferProvider.BLUECASH -> R.drawable.logo_bluecash
    InstantTransferProvider.PAYU -> R.drawable.logo_payu
    InstantTransferProvider.NETELLER -> R.drawable.logo_neteller
    InstantTransferProvider.ECOMMPAY -> R.drawable.logo_ecommpay
    InstantTransferProvider.EXPAY -> R.drawable.logo_expay
    InstantTransferProvider.HPAY -> R.drawable.logo_hpay
    InstantTransferProvider.N_GENIUS -> R.drawable.logo_ngenius
    InstantTransferProvider.VAULTS_PAY -> R.drawable.logo_vaultspay
    InstantTransferProvider.BARCLAYCARD -> R.drawable.logo_barclaycard
    InstantTransferProvider.NGANLUONG -> R.drawable.logo_nganluong
    InstantTransferProvider.ASTRO_PAY -> R.drawable.logo_astropay
    InstantTransferProvider.WORLD_PAY -> R.drawable.logo_worldpay
    InstantTransferProvider.ZOTA_PAY -> R.drawable.logo_zotapay
    InstantTransferProvider.PAYRETAILERS_BP -> R.drawable.logo_bp
    InstantTransferProvider.PERFECT_MONEY -> R.drawable.logo_perfect_money
}

/**
 * Ends in else -> null, so a provider not listed here, including any newly added value, simply
 * gets no separator or secondary logo. The listed providers fall into groups that share a
 * drawable: the Thai bank and QR providers get logo_expay, and every PAYRETAILERS provider gets
 * logo_payretailers.
 */
private fun getSecondaryLogoRes(provider: InstantTransferProvider): Int? = when (provider) {
    InstantTransferProvider.BANGKOK_QR -> R.drawable.logo_expay
    InstantTransferProvider.KASIKORN_QR -> R.drawable.logo_expay
    InstantTransferProvider.SCB_QR -> R.drawable.logo_expay
    InstantTransferProvider.CROSS_BANK_QR -> R.drawable.logo_expay
    InstantTransferProvider.BANGKOK -> R.drawable.logo_expay
    InstantTransferProvider.SCB -> R.drawable.logo_expay
    InstantTransferProvider.PAYRETAILERS_TCD -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_TDC_CO -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_PIX -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_TB -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_PICPAY -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_PSE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_BN -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_BG -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_SCB -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_SPEI -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_BBVA -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_KHIPU_AR -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_BDC_PE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_BBVA_PE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_CA_PE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_CH_PE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_CTA_PE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_CTR_PE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_IB_PE -> R.drawable.logo_payretailers
    InstantTransferProvider.PAYRETAILERS_SCB_PE -> R.drawable.logo_payretailers
    // The Skrill pair is cross-linked. SKRILL_ASTRO_PAY shows logo_skrill first and logo_astropay
    // second, while SKRILL_RAPID shows logo_rapid first and logo_skrill second.
    InstantTransferProvider.SKRILL_ASTRO_PAY -> R.drawable.logo_astropay
    InstantTransferProvider.SKRILL_RAPID -> R.drawable.logo_skrill
    // The card providers pair the generic card logo with their own brand as the secondary image.
    InstantTransferProvider.ECOMMPAY_CARDS -> R.drawable.logo_ecommpay
    InstantTransferProvider.PAYU_CC -> R.drawable.logo_payu
    else -> null
}

/**
 * Also ends in else -> null, so only the QR group and the card group get an image drawn right
 * after the primary logo. The QR group uses logo_qr and the card group uses logo_card_overlay.
 */
private fun getOverlayLogoRes(provider: InstantTransferProvider): Int? = when (provider) {
    InstantTransferProvider.BANGKOK_QR -> R.drawable.logo_qr
    InstantTransferProvider.KASIKORN_QR -> R.drawable.logo_qr
    InstantTransferProvider.SCB_QR -> R.drawable.logo_qr
    InstantTransferProvider.CROSS_BANK_QR -> R.drawable.logo_qr
    InstantTransferProvider.PAYRETAILERS_TCD -> R.drawable.logo_card_overlay
    InstantTransferProvider.PAYRETAILERS_TDC_CO -> R.drawable.logo_card_overlay
    InstantTransferProvider.ECOMMPAY_CARDS -> R.drawable.logo_card_overlay
    InstantTransferProvider.PAYU_CC -> R.drawable.logo_card_overlay
    else -> null
}

/**
 * Runs in composition, so it can only be called from composable code such as the Row in
 * ProvidersLogo. Its result feeds the optional label, and a null result suppresses both the label
 * and HPAY's separator.
 */
@Composable
private fun secondMethodName(providers: PaymentListItemVariant.Providers): String? =
    when (providers.provider) {
        // Returns the variant's own providerName rather than a fixed string, so this label follows
        // whatever name the variant carries.
        InstantTransferProvider.PAYRETAILERS_TB -> {
            providers.providerName
        }
        // HPAY's label comes from the localization resources, so its text depends on the current
        // locale.
        InstantTransferProvider.HPAY -> {
            lokaliseString(com.pelvonex.localizations.R.string.hpay_method_name)
        }
        else -> {
            // Null is the default for every other provider, including those with no primary logo,
            // though for those this function is never reached.
            null
        }
    }
