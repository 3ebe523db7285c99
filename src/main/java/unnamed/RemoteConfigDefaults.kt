/*
 * Supplies the fallback values for a key-value remote configuration: one map from string keys to
 * values is built once and handed out by the public accessor. The values mix Kotlin types, so
 * numbers and flags appear both as strings such as "5" or "true" and as real Int, Double or
 * Boolean values, and a reader must convert each key according to the type it was given here.
 * Larger settings are JSON documents kept as raw strings. Many URLs carry double-brace
 * placeholders like {{st}} or {{login}}, which this code never fills in.
 */
package unnamed

/**
 * Holds the single map built by buildDefaults. As a top-level property it is initialized once,
 * when this file's facade class is first loaded on the JVM, so every call to getDefaults sees the
 * same instance. It is private, so only code in this file can read it directly. If buildDefaults
 * threw while building, class initialization would fail, and access would raise an error instead
 * of returning a partial map.
 */
private val defaults = buildDefaults()

/**
 * Builds the map with mapOf, which keeps insertion order, so iteration follows the order written
 * below. If a key were listed twice, the later pair would silently replace the earlier one. Each
 * literal fixes its value type: "ipax_port" is the Int 443, while "days_to_next_flexible_update"
 * is the String "3". Raw JSON strings keep their line breaks and indentation, so parsers must
 * accept surrounding whitespace. Time values use the unit named in their key: 2419200 seconds is
 * 28 days, 21600 seconds is 6 hours, and 300000 milliseconds is 5 minutes. The Suppress annotation
 * only silences the LongMethod length check.
 */
@Suppress("LongMethod")
private fun buildDefaults(): Map<String, Any> = mapOf(
    "claims_logs_database_max_size" to "65536",
    "ratings_min_logins_count" to "5",
    "ixsafen_supported_android_version" to "6",
    "days_to_next_flexible_update" to "3",
    "ipax_port" to 443,
    "keep_alive_configuration_timeout" to "3",
    "keep_alive_configuration_interval" to "5",
    "connection_configuration_idle_timeout" to "5",
    "keep_alive_retry_configuration_interval" to "1",
    "connection_configuration_timeout" to "30",
    "ipax_keep_alive_retry_initial_time" to 0.5,
    "ipax_keep_alive_retry_maximum" to 30.0,
    "ipax_connection_fast_failure" to false,
    "ipax_auth_connection_fast_failure" to false,
    "ipax_recurring_access_token_refresh_threshold_seconds" to 290,
    "lock_time_threshold_seconds" to "60",
    "ratings_min_period_in_seconds" to "2419200",
    "social_get_rewards_container_milliseconds_to_show" to "345600",
    "synchronization_description_delay_sec" to 5,
    "social_pagination_limit" to 20,
    "social_pagination_step" to 500,
    "feature_deposit" to "true",
    "feature_contact" to "true",
    "feature_education" to "true",
    "feature_my_account" to "true",
    "feature_forgot_password" to "true",
    "feature_register_account" to "true",
    "feature_intelligent_button" to "true",
    "feature_push_notifications" to "true",
    "feature_notifications_configuration" to "true",
    "feature_account_status_dialogs" to "true",
    "feature_deposit_money_dialogs" to "true",
    "feature_price_alert" to "true",
    "feature_news_section_new_order" to "true",
    "feature_ixsafen" to "true",
    "feature_welcome_screen" to "true",
    "feature_intelligent_button_menu_more" to "true",
    "feature_claims_logs" to "true",
    "feature_cms_alerts" to "true",
    "feature_stock_zero_commission_limited_turnover" to "true",
    "feature_appsflyer" to "true",
    "feature_hot_instruments" to "true",
    "feature_welcome_video" to "true",
    "feature_app_update" to "true",
    "feature_hot_instruments_popular_filter" to "true",
    "feature_browse_view" to "true",
    "feature_rollovers_on_chart" to "true",
    "feature_leave_xtb" to true,
    "feature_refer_friend" to false,
    "keep_alive_configuration_permit_without_calls" to "true",
    "feature_interest" to false,
    "feature_ewallet" to "false",
    "feature_ewallet_own_transfer" to false,
    "feature_ewallet_external_transfer" to false,
    "feature_ewallet_google_wallet" to false,
    "feature_cash_stock_summary" to false,
    "feature_workflows" to false,
    "feature_ratings" to "false",
    "feature_ratings_on_menu_click" to "false",
    "feature_hot_instruments_all_filter" to "false",
    "feature_savings_portfolio" to false,
    "feature_retirement" to false,
    "feature_retirement_ike_account_transfer_in" to false,
    "feature_copy_trading" to false,
    "feature_onboarding" to false,
    "feature_new_portfolio" to true,
    "feature_recurring_payments" to "false",
    "feature_trading_new_order_2" to false,
    "feature_ipax_trading_new_market_order" to false,
    "feature_sentiments" to true,
    "feature_native_payments" to "false",
    "payments_adyen_public_key" to "ADYEN_PUBLIC_KEY_PLACEHOLDER",
    "feature_new_instrument_info" to false,
    "feature_central_language" to false,
    "feature_native_transfers" to false,
    "feature_native_withdrawals" to false,
    "feature_home" to false,
    "feature_give_share" to false,
    "feature_mfa_login" to true,
    "self_trade_features_repository_sync_timeout_milliseconds" to 5000,
    "ipax_host" to "ipax.broker.example",
    "cas_url" to "https://terminal.broker.example/signon/v1/tickets/",
    "cas_version" to 2,
    "central_authentication_service_url" to "https://terminal.broker.example",
    "onboarding_url_by_country" to """
            {
            "RO": {
            "registrationURL": "https://www.broker.example/ro/deschide-cont?src={{platform}}",
            "activationEndpoint": {
            "url": "https://www.broker.example/ro/cont-real?ticket={{st}}&amp;src={{platform}}",
            "service": "onb" }
            }
            }
        """,
    "client_office_fallback_url" to "https://co.broker.example",
    "abigail_url" to "https://api5.broker.example/v1/",
    "information_panel_url" to "https://information-panel.broker.example",
    "maintenance_json_url" to "https://maintenance.broker.example/maintenanceStatus.json",
    "privacy_policy_url" to "https://www.broker.example/int/policy-privacy-mobile-app",
    "mobile_backend_url" to "https://mobile-service.platform.example/",
    "fourthline_api_url" to "",
    "instrument_logo_url_android" to "https://logos.broker.example/{{value}}.png",
    "xapi5_real_url" to "wss://api5mobile.platform.example/real/v1/terminal",
    "xapi5_demo_url" to "wss://api5mobile.platform.example/demo/v1/terminal",
    "leave_xtb_url" to "https://clientforms.platform.example/clientforms/#/agreement-termination",
    "register_demo_phone_required_countries" to "[ ]",
    "ratings_allowed_account_types" to """["demo","real"]""",
    "hidden_asset_classes" to """["STK"]""",
    "default_instruments" to """[
                "10_BITCOIN_3", "10_BITCOIN_5", "10_BITCOIN_10", "10_BITCOIN_12", "10_BITCOIN_13",
                "10_BITCOIN_18", 
                "3_DE30_1", "3_DE30_2", "3_DE30_3", "3_DE30_5", "3_DE30_8", "3_DE30_10", "3_DE30_11", 
                "3_DE30_12", "3_DE30_13", "3_DE30_18", "3_DE30_19",
                "10_ETHEREUM_3", "10_ETHEREUM_5", "10_ETHEREUM_10", "10_ETHEREUM_12", "10_ETHEREUM_13",
                "10_ETHEREUM_18", 
                "1_EURUSD_1", "1_EURUSD_2", "1_EURUSD_3", "1_EURUSD_5", "1_EURUSD_8",
                "1_EURUSD_10", "1_EURUSD_11", "1_EURUSD_12", "1_EURUSD_13", "1_EURUSD_18", "1_EURUSD_19",
                "1_GBPUSD_1", "1_GBPUSD_2", "1_GBPUSD_3", "1_GBPUSD_5", "1_GBPUSD_8", "1_GBPUSD_9",
                "1_GBPUSD_10", "1_GBPUSD_11", "1_GBPUSD_12", "1_GBPUSD_13", "1_GBPUSD_18", "1_GBPUSD_19",
                "2_GOLD_1", "2_GOLD_2", "2_GOLD_3", "2_GOLD_5", "2_GOLD_8", "2_GOLD_9", "2_GOLD_10",
                "2_GOLD_11", "2_GOLD_12", "2_GOLD_13", "2_GOLD_18", "2_GOLD_19",
                "2_NATGAS_1", "2_NATGAS_2", "2_NATGAS_3", "2_NATGAS_5", "2_NATGAS_8", "2_NATGAS_10",
                "2_NATGAS_12", "2_NATGAS_13", "2_NATGAS_18", "2_NATGAS_19",
                "2_OIL_1", "2_OIL_2", "2_OIL_3", "2_OIL_5", "2_OIL_8", "2_OIL_10", "2_OIL_11",
                "2_OIL_12", "2_OIL_13", "2_OIL_18", "2_OIL_19", 
                "2_SILVER_1", "2_SILVER_2", "2_SILVER_3", "2_SILVER_5", "2_SILVER_8", "2_SILVER_9",
                "2_SILVER_10", "2_SILVER_11", "2_SILVER_12", "2_SILVER_13", "2_SILVER_18", "2_SILVER_19",
                "3_US100_1", "3_US100_2", "3_US100_3", "3_US100_5", "3_US100_8", "3_US100_10", 
                "3_US100_12", "3_US100_13", "3_US100_18", "3_US100_19",
                "3_US30_1", "3_US30_2", "3_US30_3", "3_US30_5", "3_US30_8", "3_US30_10", "3_US30_12",
                "3_US30_13", "3_US30_18", "3_US30_19",
                "3_US500_1", "3_US500_2", "3_US500_3", "3_US500_5", "3_US500_8", "3_US500_10", 
                "3_US500_12", "3_US500_13", "3_US500_18", "3_US500_19", 
                "1_USDJPY_1", "1_USDJPY_2", "1_USDJPY_3", "1_USDJPY_5", "1_USDJPY_8", "1_USDJPY_9", 
                "1_USDJPY_10", "1_USDJPY_11", "1_USDJPY_12", "1_USDJPY_13", "1_USDJPY_18", "1_USDJPY_19",
                "9_AAPL.US_6", 
                "6_AAPL.US_21",
                "9_GOOGL.US_6",
                "6_GOOG.US_21",
                "9_MSFT.US_6",
                "6_MSFT.US_21",
                "9_TSLA.US_6",
                "6_TSLA.US_21",
                "9_TWTR.US_6",
                "6_TWTR.US_21",
                "6_FB.US_21", "6_FB.US_6",
                "6_BMW.DE_21", "6_BMW.DE_6",
                "6_AF.FR_21", "6_AF.FR_6",
                "6_OGZD.UK_21", "6_OGZD.UK_6"
            ]""",
    "most_popular_instruments" to """[
                "1_EURUSD_1", "1_EURUSD_2", "1_EURUSD_3", "1_EURUSD_4", "1_EURUSD_5", "1_EURUSD_15",
                "1_GBPUSD_1", "1_GBPUSD_2", "1_GBPUSD_3", "1_GBPUSD_4", "1_GBPUSD_5", "1_GBPUSD_15",
                "1_USDJPY_1", "1_USDJPY_2", "1_USDJPY_3", "1_USDJPY_4", "1_USDJPY_5", "1_USDJPY_15",
                "1_AUDUSD_1", "1_AUDUSD_2", "1_AUDUSD_3", "1_AUDUSD_4", "1_AUDUSD_5", "1_AUDUSD_15",
                "10_BITCOIN_3", "10_BITCOIN_5", 
                "10_ETHEREUM_3", "10_ETHEREUM_5", 
                "3_US500_1", "3_US500_3", "3_US500_5", 
                "3_DE30_1", "3_DE30_3", "3_DE30_5", 
                "3_UK100_1", "3_UK100_3", "3_UK100_5", 
                "2_GOLD_1", "2_GOLD_2", "2_GOLD_3", "2_GOLD_5", 
                "2_SILVER_1", "2_SILVER_2", "2_SILVER_3", "2_SILVER_5", 
                "2_OIL_1", "2_OIL_2", "2_OIL_3", "2_OIL_5", 
                "9_AAPL.US_6",
                "9_DBK.DE_6", 
                "9_BBVA.ES_6", 
                "9_GOOGL.US_6"
            ]""",
    "android_data_to_domain_iso_codes" to """[
                { 
                    "data": "id", 
                    "domain": "in"
                }
            ]""",
    "app_update_data" to """[
                { 
                    "version": 3652, 
                    "priority": 1 
                }
            ]""",
    "additional_recommendation_criteria" to """[
                {
                    "criteria": "recommended_instruments_criteria_asset_class",
                    "value": "recommended_instruments_criteria_equity"
                },
                {
                    "criteria": "recommended_instruments_criteria_holdings_number",
                    "value": "recommended_instruments_criteria_holdings_number_value"
                },
                {
                    "criteria": "recommended_instruments_criteria_expense_ratio",
                    "value": "recommended_instruments_criteria_expense_ratio_value"
                },
                {
                    "criteria": "recommended_instruments_criteria_currency",
                    "value": "recommended_instruments_criteria_euro"
                },
                {
                    "criteria": "recommended_instruments_criteria_asset_under_management",
                    "value": "recommended_instruments_criteria_asset_under_management_value"
                }
            ]""",
    "feature_welcome_videos" to """[
                {
                    "language": "ar",
                    "url": "https://education-assets.broker.example/videos/welcome-video/AR_Welcome_Video_Mobile.mp4"
                },
                {
                    "language": "cs",
                    "url": "https://education-assets.broker.example/videos/welcome-video/CZ_Welcome_Video_Mobile.mp4"
                },
                {
                    "language": "de",
                    "url": "https://education-assets.broker.example/videos/welcome-video/DE_Welcome_Video_Mobile.mp4"
                }, 
                {
                    "language": "en",
                    "url": "https://education-assets.broker.example/videos/welcome-video/UK_Welcome_Video_Mobile_v2.mp4"
                },     
                {
                    "language": "es",
                    "url": "https://education-assets.broker.example/videos/welcome-video/ES_Welcome_Video_Mobile.mp4"
                },           
                {
                    "language": "fr",
                    "url": "https://education-assets.broker.example/videos/welcome-video/FR_Welcome_Video_Mobile.mp4"
                },            
                {
                    "language": "hu",
                    "url": "https://education-assets.broker.example/videos/welcome-video/HU_Welcome_Video_Mobile.mp4"
                },                 
                {
                    "language": "it",
                    "url": "https://education-assets.broker.example/videos/welcome-video/IT_Welcome_Video_Mobile.mp4"
                },                      
                {
                    "language": "pl",
                    "url": "https://education-assets.broker.example/videos/welcome-video/PL_Welcome_Video_Mobile.mp4"
                },                       
                {
                    "language": "pt",
                    "url": "https://education-assets.broker.example/videos/welcome-video/PT_Welcome_Video_Mobile.mp4"
                },                             
                {
                    "language": "ro",
                    "url": "https://education-assets.broker.example/videos/welcome-video/RO_Welcome_Video_Mobile.mp4"
                },                                  
                {
                    "language": "sk",
                    "url": "https://education-assets.broker.example/videos/welcome-video/SK_Welcome_Video_Mobile.mp4"
                },                                  
                {
                    "language": "vi",
                    "url": "https://education-assets.broker.example/videos/welcome-video/VN_Welcome_Video_Mobile.mp4"
                }             
            ]""",
    "client_office_upload_document_url" to """{ 
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&amp;src={{platform}}&amp;account-login={{login}}&amp;api_client=https://co.broker.example",
                "service": "https://office.broker.example/j_spring_cas_security_check" 
            }""",
    "client_office_deposit_money_url" to """{ 
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&amp;src={{platform}}&amp;account-login={{login}}&amp;api_client=https://co.broker.example/#/deposit",
                "service": "https://office.broker.example/j_spring_cas_security_check" 
            }""",
    "client_office_my_account_url" to """{ 
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&amp;src={{platform}}&amp;account-login={{login}}&amp;api_client=https://co.broker.example/#/my-profile",
                "service": "https://office.broker.example/j_spring_cas_security_check" 
            }""",
    "client_office_verify_card_url" to """{ 
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&amp;src={{platform}}&amp;account-login={{login}}&amp;api_client=https://co.broker.example/#/deposit?provider=PAYU&amp;cardPayment=true&amp;recurringPayments",
                "service": "https://office.broker.example/j_spring_cas_security_check" 
            }""",
    "instruments_tree_order" to """{
                "categories":[
                    {
                        "assetClasses":[ ],
                        "name":"MOST_POPULAR"
                    },
                    {
                        "assetClasses":[
                            {
                                "name":"FX",
                                "subassetClasses":[
                                    "Major",
                                    "Minor",
                                    "Emergings"
                                ]
                            }
                        ],
                        "name":"FX"
                    },
                    {
                        "assetClasses":[
                            {
                                "name":"IND",
                                "subassetClasses":[
                                    "Americas",
                                    "Asia-Pacific",
                                    "Europe"
                                ]
                            }
                        ],
                        "name":"IND"
                    },
                    {
                        "assetClasses":[
                            {
                                "name":"CMD",
                                "subassetClasses":[
                                    "Agriculture",
                                    "Energy",
                                    "Industrial Metals",
                                    "Precious Metals",
                                    "Other"
                                ]
                            }
                        ],
                        "name":"CMD"
                    },
                    {
                        "assetClasses":[
                            {
                                "name":"CRT",
                                "subassetClasses":[ ]
                            }
                        ],
                        "name":"CRT"
                    },
                    {
                        "assetClasses":[
                            {
                                "name":"STC",
                                "subassetClasses":[ ]
                            },
                            {
                                "name":"STC CFD",
                                "subassetClasses":[ ]
                            }
                        ],
                        "name":"STC"
                    },
                    {
                        "assetClasses":[
                            {
                                "name":"STC",
                                "subassetClasses":[ ]
                            },
                            {
                                "name":"ETF CFD",
                                "subassetClasses":[ ]
                            }
                        ],
                        "name":"ETF"
                    }
                ]
            }""",
    "hard_synchronization_interval_in_sec" to "21600",
    "recurring_payments_verify_card_url" to """{  
            "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/credit-cards?recurringPayments&creditCardXtId={{creditCardXtId}}",
            "service": "https://office.broker.example/j_spring_cas_security_check"
        }""",
    "recurring_payments_manage_cards_url" to """{  
            "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/credit-cards?recurringPayments",
            "service": "https://office.broker.example/j_spring_cas_security_check"
        }""",
    "payments_manage_cards_url" to """{ 
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&amp;src={{platform}}&amp;account-login={{login}}&amp;api_client=https://co.broker.example/#/credit-cards",
                "service": "https://office.broker.example/j_spring_cas_security_check" 
            }""",
    "payments_non_native_deposit_url_schema" to """{ 
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&amp;src={{platform}}&amp;account-login={{login}}&amp;api_client={{api_client}}",
                "service": "https://office.broker.example/j_spring_cas_security_check" 
            }""",
    "internal_transfers_add_account_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/real-accounts",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "internal_transfers_get_exchange_rate_interval_milliseconds" to 5000,
    "payments_deposit_money_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/deposit",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "payments_internal_transfer_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/transfer",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "payments_withdrawal_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/withdraw",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "payments_exchange_history_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/withdraw-history?internalTransferHistoryTable",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "return_process_timeout_milliseconds" to 300000,
    "payments_manage_bank_accounts_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/bank-accounts",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "payments_withdrawal_methods_aiia_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/bank-accounts?aiiaRedirect",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "payments_withdrawal_methods_bank_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/bank-accounts/bank-add",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "payments_bank_deposit_disclaimer_keys" to """["bank_deposit_additional_info_1", "bank_deposit_additional_info_2", "bank_deposit_additional_info_3", "bank_deposit_additional_info_4", "bank_deposit_additional_info_5"]""",
    "payments_withdrawal_history_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/withdraw-history?withdrawalsHistoryTable",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }""",
    "home_add_account_url" to """{
                "url": "https://office.broker.example/j_spring_cas_security_check?ticket={{st}}&src={{platform}}&account-login={{login}}&api_client=https://co.broker.example/#/real-accounts",
                "service": "https://office.broker.example/j_spring_cas_security_check"
            }"""
)

/**
 * Returns the shared defaults map directly, without copying it, so every caller gets the same
 * instance. The declared type is the read-only Map interface, so callers see no mutating methods.
 * A get for a key not listed here returns null, not a default. Callers must cast each Any value to
 * the type used in the table: Boolean for "feature_mfa_login" but String for "feature_deposit". A
 * cast to the wrong type throws ClassCastException.
 */
fun getDefaults(): Map<String, Any> = defaults
