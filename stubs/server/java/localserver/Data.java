// Local replacement for the app's servers (stubs/server, README "Local servers"): the model of its
// data file, stubs/server/data.json, read with Gson. Nothing here is part of the app.
package localserver;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the servers start from: users and their accounts, instruments, and the content of each channel. */
public final class Data {
    public String host = "localhost";
    public Ports ports = new Ports();
    /** How often prices move and are pushed, in milliseconds. */
    public long tickMillis = 1000;
    /** Seed of the price moves, so a run can be repeated. */
    public long seed = 1;
    /** Lifetime of an IPAX access token, in seconds. */
    public long accessTokenSeconds = 600;
    /** How many devices a user may trust. */
    public int trustedDeviceLimit = 3;
    /** Margin level, in percent, below which an account gets a margin call. */
    public int marginCallLevel = 100;
    public List<User> users = new ArrayList<>();
    public List<Instrument> instruments = new ArrayList<>();
    public List<String> languages = new ArrayList<>();
    public Map<String, Boolean> featureFlags = new LinkedHashMap<>();
    public Map<String, Boolean> selfTradeFeatureFlags = new LinkedHashMap<>();
    public List<CalendarEvent> calendar = new ArrayList<>();
    public List<NewsItem> news = new ArrayList<>();
    public List<Teaser> teasers = new ArrayList<>();
    public Alert globalAlert;
    public List<String> kidConsents = new ArrayList<>();
    public List<String> newsConsents = new ArrayList<>();
    /** Countries where the social feature is open, and words no investor name may hold. */
    public List<String> socialCountries = new ArrayList<>();
    public List<String> blockedWords = new ArrayList<>();
    /** The Spanish risk disclaimer that a user types back to accept. */
    public String spanishDisclaimer;
    public List<Topic> notificationTopics = new ArrayList<>();
    public List<Group> instrumentGroups = new ArrayList<>();
    public Maintenance maintenance = new Maintenance();
    public Payments payments = new Payments();
    public Referral referral = new Referral();
    public Registration registration = new Registration();
    public Activation activation = new Activation();
    public IdentityVerification identityVerification = new IdentityVerification();
    public Retirement retirement = new Retirement();
    public Ewallet ewallet = new Ewallet();
    public Education education = new Education();
    public Savings savings = new Savings();
    /** Descriptions of the exchanges' market identifier codes (instrument info). */
    public Map<String, String> marketIdentifiers = new LinkedHashMap<>();

    public static final class Ports {
        /** REST: sign-on, mobile backend, Abigail, information panel, maintenance JSON. 0 picks a free port. */
        public int http;
        public int xapi5;
        public int ipax;
    }

    public static final class User {
        public String login;
        public String email;
        public String password;
        /** The two-factor code that sign-in asks for when twoFactor is set. */
        public String code;
        /** The code a withdrawal's confirmation "sends by SMS" (five digits, as the app's code input takes). */
        public String smsCode;
        public boolean twoFactor;
        public String userId;
        public String name;
        public String surname;
        public String address;
        public String city;
        public String postalCode;
        public String country;
        public String phone;
        public String language = "en";
        public boolean mfa;
        /** The client's account status as the CRM gives it, by the app's names (OPEN, VERIFIED, COMPLIANCE, COMPLETED, REJECTED, ...). */
        public String status = "OPEN";
        public List<Account> accounts = new ArrayList<>();
        public List<BankAccount> bankAccounts = new ArrayList<>();
        public List<Card> cards = new ArrayList<>();
        public List<Invitation> invitations = new ArrayList<>();
        /** The user's public investor name, when they are registered in the social feature at start. */
        public String investorName;
        /** Whether the social service counts the user as whitelisted (the app's Social page then shows top investors, not the leaderboard). */
        public boolean whitelisted = true;
        /** The user's e-wallet; none until its onboarding starts. */
        public EwalletCustomer ewallet;
        /** The user's investment plans (savings portfolios). */
        public List<SavingsPortfolio> savingsPortfolios = new ArrayList<>();
        /** Price alerts the user set (the legacy trading screens' alerts), changed by the app while the server runs. */
        public List<PriceAlert> priceAlerts = new ArrayList<>();
        /** The devices the user trusts for two-factor sign-in, added by the app while the server runs: a sign-in from one asks no code. */
        public List<Device> trustedDevices = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The popups the CRM asks the app to show this user, by name (AML, MIFID, DEPOSITS_BLOCKED). */
        public List<String> crmPopups = new ArrayList<>();
    }

    public static final class Account {
        public long number;
        /** REAL or DEMO. */
        public String server;
        public String currency;
        public BigDecimal balance;
        public String group;
        /** Yearly interest on free funds, in percent (0: none), and the average free funds of past months. */
        public BigDecimal interestRate = BigDecimal.ZERO;
        public List<InterestMonth> interestHistory = new ArrayList<>();
        /** Positions closed before the server started, their profit already in the balance. */
        public List<PastTrade> pastTrades = new ArrayList<>();
        /** Sub-accounts held in this account that a later server lists in its portfolio summary. */
        public List<SubAccount> subAccounts = new ArrayList<>();

        public boolean isReal() {
            return !"DEMO".equalsIgnoreCase(server);
        }
    }

    public static final class Payments {
        /** Currency-exchange fees as fractions of the amount, and the smallest and largest amount exchanged. */
        public BigDecimal exchangeFeeWeekday = BigDecimal.ZERO;
        public BigDecimal exchangeFeeWeekend = BigDecimal.ZERO;
        public BigDecimal exchangeMin = BigDecimal.ONE;
        public BigDecimal exchangeMax = BigDecimal.valueOf(100_000);
        public Withdrawal withdrawal = new Withdrawal();
        public Deposit deposit = new Deposit();
        /** Payment texts by language and key. */
        public Map<String, Map<String, String>> translations = new LinkedHashMap<>();
    }

    public static final class Deposit {
        /** Card fee as a fraction; daily card and overall deposit limits; how many unverified cards a user may keep. */
        public BigDecimal cardFee = BigDecimal.ZERO;
        public BigDecimal cardLimit = BigDecimal.valueOf(10_000);
        public BigDecimal globalLimit = BigDecimal.valueOf(100_000);
        public int unverifiedCards = 1;
        public boolean recurringPayments;
        /** The terms of recurring card payments, linked from the auto-invest's order summary. */
        public String cardTermsLink = "";
        /** The company's bank accounts for bank-transfer deposits, by currency. */
        public Map<String, CompanyAccount> bankAccounts = new LinkedHashMap<>();
    }

    public static final class CompanyAccount {
        public String beneficiary;
        public String swift;
        public String iban;
        public String bankName;
    }

    public static final class Card {
        public long xtId;
        /** VISA, MASTERCARD, MAESTRO, AMERICAN_EXPRESS, DINERS_CLUB or JCB. */
        public String provider;
        public String prefix;
        public String suffix;
        public String expiryMonth;
        public String expiryYear;
        public String holderName;
        public boolean verified;
    }

    public static final class Withdrawal {
        public String providerName = "Bank transfer";
        public boolean smsConfirm = true;
        /** Smallest and largest withdrawal, the daily limit, and the fee taken below minAmountWithoutFee. */
        public BigDecimal minAmount = BigDecimal.ONE;
        public BigDecimal maxAmount = BigDecimal.valueOf(100_000);
        public BigDecimal dailyLimit = BigDecimal.valueOf(100_000);
        public BigDecimal fixedFee = BigDecimal.ZERO;
        public BigDecimal minAmountWithoutFee = BigDecimal.ZERO;
    }

    public static final class BankAccount {
        public String id;
        public String number;
        public String bankName;
        public String currency;
        /** ACCEPTED, UNDER_VERIFICATION, INACTIVE or REJECTED. */
        public String status = "ACCEPTED";
    }

    public static final class Referral {
        /** Countries of the users the promotion is open to, the days until it ends, and how many friends a link may bring. */
        public List<String> countries = new ArrayList<>();
        public int daysLeft = 30;
        public int maxCapacity = 10;
        /** The currency of the reward and of the minimal deposit that unlocks the link. */
        public String currency = "EUR";
        public BigDecimal minimalDeposit = BigDecimal.ZERO;
        /** The share given for each friend who is done. */
        public String rewardSymbol;
        public String linkBase;
        /** Where the FAQ and instructions lie, by language. */
        public Map<String, String> documents = new LinkedHashMap<>();
    }

    /** A trusted device: the app's two-factor fingerprint of it, the name the user gave it and its system. */
    public static final class Device {
        public String fingerprint;
        public String name;
        public String operatingSystem;
    }

    /** A past position: opened at the instrument's close of the day before daysAgo, closed at that day's close. */
    public static final class PastTrade {
        public String symbol;
        public int side;
        public BigDecimal volume;
        public int daysAgo;
    }

    /**
     * A sub-account of a kind a later server offers: sent by its type's number on the wire (one the app's
     * SubAccountType may not name); its value and what was paid in, in its currency.
     */
    public static final class SubAccount {
        public int type;
        public String currency;
        public BigDecimal value;
        public BigDecimal paidIn;
    }

    public static final class Invitation {
        public String id;
        public String name;
        public int daysAgo;
        /** Whether the friend opened and funded their account. */
        public boolean done;
    }

    public static final class Registration {
        public List<Country> countries = new ArrayList<>();
        public List<Consent> consents = new ArrayList<>();
        /** Regular expressions that a new password must each match. */
        public List<Rule> passwordRules = new ArrayList<>();
        public List<CarouselItem> carousel = new ArrayList<>();
        public boolean captcha;
        /** Where a real account is opened on the web, the new user's two-factor code and the demo account's balance. */
        public String realLink;
        public String newUserCode;
        public BigDecimal demoBalance = BigDecimal.valueOf(10_000);
        /** The identity check's consents, how long its review takes, and the deposit that verifies an account. */
        public List<Consent> identityConsents = new ArrayList<>();
        public int reviewSeconds = 5;
        public BigDecimal verificationDeposit = BigDecimal.valueOf(10);
    }

    public static final class Activation {
        /** The rules each value of a personal-details step must match. */
        public List<Rule> nameRules = new ArrayList<>();
        public List<Rule> phoneRules = new ArrayList<>();
        public List<Rule> emailRules = new ArrayList<>();
        public String defaultPhonePrefix = "";
        /** The MiFID questionnaires by type: CFD, STC or AML. */
        public Map<String, List<Question>> questionnaires = new LinkedHashMap<>();
    }

    public static final class IdentityVerification {
        public String consent = "";
        /** The documents accepted for the capture, by type (passport, national_id, ...), and the client office's proofs. */
        public Map<String, String> documents = new LinkedHashMap<>();
        public List<String> proofs = new ArrayList<>();
        public String clientOfficeUrl = "";
        /** The office where the identity can be confirmed in person (null: no office visit offered). */
        public Office office;
        /** The tasks of the identity SDK's workflow run, in order (SdkIxsafenWorkflow). */
        public List<WorkflowTask> workflow = new ArrayList<>();
        /** The SDK token opens no workflow run: the app's document choice and the SDK's classic capture, whose uploads the check needs. */
        public boolean classic;
        /** The com.welrora workflow's tenant, and its status as a new workflow starts (SdkWelroraWorkflow). */
        public String orcaTenant = "";
        public Map<String, Object> orcaStatus = new LinkedHashMap<>();
    }

    /** A workflow task: its kind (the SDK's task definition) and its settings, as the SDK reads them. */
    public static final class WorkflowTask {
        public String taskDefId;
        public Map<String, Object> config = new LinkedHashMap<>();
    }

    public static final class Office {
        public String title, name, address, addressId, visit;
        public double latitude, longitude;
        /** The documents to bring. */
        public List<String> documents = new ArrayList<>();
    }

    public static final class Question {
        public String code;
        /** SINGLE, MULTIPLE or INPUT. */
        public String type = "SINGLE";
        public String title;
        public String header;
        public String body;
        public boolean required = true;
        public List<Answer> answers = new ArrayList<>();
        /** The answer codes that pass (empty: any answer passes). */
        public List<String> expected = new ArrayList<>();
    }

    public static final class Answer {
        public String code;
        public String body;
    }

    public static final class Country {
        public String code;
        public String name;
        public String language;
        public String currency = "EUR";
        /** STANDARD, WEB_UI or ONB_AI. */
        public String flow = "STANDARD";
        public boolean blocked;
        public boolean demoBlocked;
        public boolean cfdAllowed = true;
    }

    public static final class Consent {
        public String key;
        public String text;
        public int version = 1;
        public boolean required;
    }

    public static final class Rule {
        public String value;
        public String description;
    }

    public static final class CarouselItem {
        public String id;
        public String header;
        public String text;
        public String imageUrl;
    }

    public static final class InterestMonth {
        /** The month, as 2026-11. */
        public String month;
        public BigDecimal averageFreeFunds;
    }

    public static final class Instrument {
        public int id;
        public String symbol;
        public String displayName;
        public String description;
        public int assetClass;
        public int quoteId;
        /** STOCK, ETF, CFD, SYNTH or BONDS. */
        public String displayAssetClass;
        public String category;
        public String group;
        public String currency;
        public int precision;
        public BigDecimal price;
        public BigDecimal spread;
        /** Largest relative move of one tick. */
        public double volatility;
        public BigDecimal contractSize = BigDecimal.ONE;
        /** Share of the nominal value held as margin (1 for cash instruments). */
        public BigDecimal marginRate = BigDecimal.ONE;
        public BigDecimal lotMin;
        public BigDecimal lotStep;
        public BigDecimal lotMax;
        public String exchange;
        public String isin;
        public String logoUrl;
        /** Share of buyers, in percent. */
        public int sentiment;
        /** OPEN, PRE_OPEN, CLOSED, or LOBBY (the opening auction: XAPI5's session with lobby; pre-open otherwise). */
        public String sessionType = "OPEN";
        public Map<String, Double> fundamentals = new LinkedHashMap<>();
        /** The rollover calendar of a CFD on futures, or null. */
        public Rollover rollover;
        /** Dividends paid a year (0: none); together they pay fundamentals' dividendYield of the price. */
        public int dividendsPerYear;
    }

    /** Rollovers on [day] of each of [months] (1-12); each moves the price by [offsetPercent] of it. */
    public static final class Rollover {
        public List<Integer> months = new ArrayList<>();
        public int day = 15;
        public double offsetPercent;
    }

    /** A price alert: when the [side] price of [symbol] gets [comparison] (GREATER_EQUAL, LESS_EQUAL, EQUAL) [price]. */
    public static final class PriceAlert {
        public String id;
        public String symbol;
        public String comparison = "GREATER_EQUAL";
        public BigDecimal price;
        public String side = "BUY";
        public String comment = "";
        public boolean enabled = true;
    }

    public static final class CalendarEvent {
        public int id;
        /** Day of the event counted from the server's today. */
        public int dayOffset;
        public String time;
        public String country;
        public String title;
        public String period;
        public String current;
        public String forecast;
        public String previous;
        public int impact;
    }

    public static final class NewsItem {
        public String id;
        public String title;
        public String body;
        public String ticker;
        public int minutesAgo;
    }

    public static final class Teaser {
        public String workflowId;
        public String title;
        public String content;
        public boolean closeAvailable;
        public String category;
        public String buttonText;
        public String videoUrl;
    }

    public static final class Alert {
        public String id;
        public String title;
        public String url;
    }

    public static final class Topic {
        public String topic;
        public String text;
        public String description;
        public List<String> channels = new ArrayList<>();
    }

    public static final class Group {
        public int id;
        public String name;
        public String type;
        public boolean editable;
        public List<String> instruments = new ArrayList<>();
    }

    /** Retirement accounts (IKE, ISA): each type's rules, the consents they ask for, and the transfer-in institutions. */
    public static final class Retirement {
        public Map<String, RetirementType> types = new LinkedHashMap<>();
        public List<Consent> returnStatements = new ArrayList<>();
        public List<Consent> transferInAgreements = new ArrayList<>();
        public List<Consent> transferInStatements = new ArrayList<>();
        public List<InstitutionGroup> institutions = new ArrayList<>();
        public int maxBeneficiaryCount = 5;
        public int minAllocationPercent = 1;
        /** Themed collections of instruments shown on the retirement accounts' discover page. */
        public List<DiscoverCollection> collections = new ArrayList<>();
    }

    /** A theme: its title key, icon (AI, GAMES, NEW_TRENDS, BIOTECH, ATOM, FINTECH, MILITARY), colour (BLUE, GREEN, YELLOW) and instruments. */
    public static final class DiscoverCollection {
        public String titleKey;
        public String icon;
        public String color;
        public List<String> symbols = new ArrayList<>();
    }

    public static final class RetirementType {
        /** The countries whose users may open it, its currency, its yearly deposit limit and the tax on gains paid out early, in percent. */
        public List<String> countries = new ArrayList<>();
        public String currency;
        public BigDecimal annualLimit;
        public BigDecimal taxRate = BigDecimal.ZERO;
        /** RETURN: payouts are early returns, taxed on the gains; WITHDRAWAL: untaxed withdrawals. */
        public String payout = "WITHDRAWAL";
        public BigDecimal minPartialReturn = BigDecimal.ZERO;
        public boolean beneficiaries;
        public boolean transferIn;
        /** Digits of a beneficiary's national identification number (0: identified by birth date). */
        public int identifierDigits;
        public List<Consent> agreements = new ArrayList<>();
        public List<Consent> statements = new ArrayList<>();
    }

    public static final class InstitutionGroup {
        public String nameKey;
        public Map<String, String> institutions = new LinkedHashMap<>();
    }

    public static final class Maintenance {
        /** Break start and end counted in minutes from the server's start; an end before now means no break. */
        public long fromMinutes;
        public long toMinutes;
        public int statusCode;
    }

    public static Data read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Data.class);
        }
    }

    /**
     * The e-wallet: the currencies an account may be opened in (the first starter currency at onboarding), the consents it asks for,
     * the country, bank code, BIC and name of its IBANs, the countries a transfer may go to (bank names by IBAN country and bank
     * code), the onboarding review time, the bounds of transfers and exchanges (in the source currency), the exchange fee in
     * percent, each card limit's default and bounds, the days before a deleted card may be replaced, and how many transactions a
     * short list shows.
     */
    public static final class Ewallet {
        public List<String> currencies = new ArrayList<>();
        public List<String> starterCurrencies = new ArrayList<>();
        public List<EwalletConsent> consents = new ArrayList<>();
        public String ibanCountry = "LT";
        public String bankCode = "32500";
        public String bic;
        public String bankName;
        public List<String> transferCountries = new ArrayList<>();
        public Map<String, String> banks = new LinkedHashMap<>();
        public int reviewSeconds = 5;
        public BigDecimal transferMin = BigDecimal.ONE;
        public BigDecimal transferMax = BigDecimal.valueOf(50_000);
        public BigDecimal fxMin = BigDecimal.ONE;
        public BigDecimal fxMax = BigDecimal.valueOf(20_000);
        public BigDecimal fxFee = BigDecimal.ZERO;
        public Map<String, CardLimit> cardLimits = new LinkedHashMap<>();
        public int cardReplacementDays = 30;
        public int recentTransactions = 5;
    }

    public static final class EwalletConsent {
        public String name;
        public int version = 1;
        public String html;
        /** Shown as a link, or as a text with a header. */
        public String link;
        public String header;
        public String text;
    }

    public static final class CardLimit {
        public BigDecimal value;
        public BigDecimal min = BigDecimal.ZERO;
        public BigDecimal max;
    }

    /** A user's e-wallet: its status (ONBOARDING_NOT_STARTED, ONBOARDING_IN_PROGRESS, ACTIVE), accounts, card and transactions. */
    public static final class EwalletCustomer {
        public String status = "ONBOARDING_NOT_STARTED";
        public List<String> acceptedConsents = new ArrayList<>();
        public long onboardingStarted;
        public List<EwalletAccount> accounts = new ArrayList<>();
        public EwalletCard card;
        public long nextCardDate;
        public List<EwalletTransaction> transactions = new ArrayList<>();
    }

    public static final class EwalletAccount {
        public int id;
        public String currency;
        public BigDecimal balance = BigDecimal.ZERO;
        public String iban;
    }

    public static final class EwalletCard {
        public String token;
        public String pan;
        public String cvv;
        public String expiryDate;
        public String pin;
        public String epin;
        /** ACTIVE or FROZEN. */
        public String status = "ACTIVE";
        public boolean contactless = true;
        /** inStore, online and cash limits, in the card's account currency. */
        public Map<String, BigDecimal> limits = new LinkedHashMap<>();
    }

    /** A booking on an e-wallet account: its signed amount in the account currency, and what it was (TransactionType without prefix). */
    public static final class EwalletTransaction {
        public long id;
        public String reference;
        public int account;
        public String type;
        public String state = "EXECUTED";
        public BigDecimal amount;
        public String currency;
        public BigDecimal transactionAmount;
        public String description;
        public int daysAgo;
        public long date;
        public boolean card;
        public String sourceAccount;
        public String targetAccount;
        public String fxRate;
        public String title;
        public String recipient;
        public String sender;
    }

    /** Education videos: the consent the user accepts, and the folders. */
    public static final class Education {
        public String consent;
        public List<EducationFolder> folders = new ArrayList<>();
    }

    /** A folder of videos, open to the CRM statuses listed (all when none) and, when activeOnly, to users active this year. */
    public static final class EducationFolder {
        public int id;
        public String name;
        public String link;
        public List<String> statuses = new ArrayList<>();
        public boolean activeOnly;
        public List<EducationMovie> movies = new ArrayList<>();
    }

    public static final class EducationMovie {
        public int id;
        public int movieId;
        public String expertCourseMovieId;
        public String title;
        /** Seconds. */
        public int duration;
        public String authorName;
        public String summary;
        public String shortDescription;
        public String aboutAuthor;
        public String level;
        public boolean isNew;
        public boolean forExperienced;
        public String link;
        public String movieUrl;
        public String thumbnailUrl;
    }

    /**
     * Investment plans: the currencies of the real accounts that may hold them, how many a user may have, how many funds a plan
     * holds and the smallest share of one, the share of each payment kept as cash, the commission in percent, the smallest order
     * of one fund, the drift in percentage points that calls for a rebalance, and the ETFs on offer.
     */
    public static final class Savings {
        public List<String> currencies = new ArrayList<>();
        public int maxPortfolios = 3;
        public int minInstruments = 1;
        public int maxInstruments = 10;
        public double minAllocationPercent = 5;
        public double cashReservePercent = 1;
        public BigDecimal commissionPercent = BigDecimal.ZERO;
        public BigDecimal minOrder = BigDecimal.TEN;
        public double rebalanceDrift = 5;
        public List<Etf> etfs = new ArrayList<>();
    }

    /** An ETF of the scanner: its instrument's symbol and what the scanner tells of it (enum values without their prefix). */
    public static final class Etf {
        public String ticker;
        public String tickerClass;
        public String region;
        public String market;
        public String distribution = "UNKNOWN";
        public String sector;
        public int rating;
        public double totalExpenseRatio;
        public Integer riskScore;
        public List<String> topHoldings = new ArrayList<>();
        public int totalHoldings;
        public BigDecimal netAssets;
        public boolean mostPopular;
        public String similarIndex;
        /** Countries whose users are offered it; all when empty. */
        public List<String> branches = new ArrayList<>();
        public Map<String, Double> exposure = new LinkedHashMap<>();
        public Map<String, Double> holdings = new LinkedHashMap<>();
        public Map<String, Double> sectors = new LinkedHashMap<>();
        public Double environmentalScore;
        public Double governanceScore;
        public Double socialScore;
        public Double unallocatedRiskScore;
        public String sustainabilityRating;
    }

    /** An investment plan: its funds' target shares in percent, the units held and what they cost, its cash, and what was paid in and out. */
    public static final class SavingsPortfolio {
        public int id;
        public String name;
        public int iconId = 1;
        /** NEW, OPEN, PENDING_CLOSE or CLOSED. */
        public String state = "NEW";
        public long account;
        public String currency;
        public long activated;
        public long firstDeposit;
        public Map<String, Double> allocation = new LinkedHashMap<>();
        public Map<String, BigDecimal> units = new LinkedHashMap<>();
        public Map<String, BigDecimal> cost = new LinkedHashMap<>();
        public BigDecimal cash = BigDecimal.ZERO;
        public BigDecimal netTransfer = BigDecimal.ZERO;
        public BigDecimal withdrawn = BigDecimal.ZERO;
    }
}
