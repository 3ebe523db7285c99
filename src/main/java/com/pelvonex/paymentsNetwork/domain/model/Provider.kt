/*
 * Lists the payment providers the app can tell apart and maps a provider name string back to its
 * constant, falling back to INVALID for anything unrecognised.
 */
package com.pelvonex.paymentsNetwork.domain.model

enum class Provider {
    ADYEN_CARDS,
    ASTRO_PAY,
    APCOPAY,
    BANK_TRANSFER,
    BARCLAYCARD,
    BANGKOK,
    SCB,
    SCB_QR,
    BANGKOK_QR,
    CROSS_BANK_QR,
    KASIKORN_QR,
    BLIK,
    BLUECASH,
    CARDPAY,
    CLOUD_CASH,
    ECOMMPAY,
    ECOMMPAY_CARDS,
    EXPAY,
    HPAY,
    NETELLER,
    NGANLUONG,
    N_GENIUS,
    PAGOHUB_PAY,
    PAYRETAILERS_BBVA,
    PAYRETAILERS_BBVA_PE,
    PAYRETAILERS_BDC_PE,
    PAYRETAILERS_BG,
    PAYRETAILERS_BN,
    PAYRETAILERS_BP,
    PAYRETAILERS_CA_PE,
    PAYRETAILERS_CH_PE,
    PAYRETAILERS_CTA_PE,
    PAYRETAILERS_CTR_PE,
    PAYRETAILERS_IB_PE,
    PAYRETAILERS_KHIPU_AR,
    PAYRETAILERS_PICPAY,
    PAYRETAILERS_PIX,
    PAYRETAILERS_PSE,
    PAYRETAILERS_SCB,
    PAYRETAILERS_SCB_PE,
    PAYRETAILERS_SPEI,
    PAYRETAILERS_TB,
    PAYRETAILERS_TCD,
    PAYRETAILERS_TDC_CO,
    PAYU,
    PAYU_CC,
    PAY_PAL,
    PERFECT_MONEY,
    REMESSA,
    SAFETY_PAY,
    SECURION_PAY,
    SKRILL,
    SKRILL_ASTRO_PAY,
    SKRILL_RAPID,
    SOFORT,
    UNION_PAY,
    VAULTS_PAY,
    WORLD_PAY,
    ZOTA_PAY,
    /**
     * Fallback that findByName returns when no other constant matches; the string "INVALID" also
     * maps to it directly.
     */
    INVALID;

    companion object {
        /**
         * Compares the value against each constant's exact, case-sensitive name, so "SKRILL" gives
         * SKRILL while "skrill" or an empty string gives INVALID.
         */
        fun findByName(value: String): Provider =
            entries.firstOrNull { it.name == value } ?: INVALID
    }
}
