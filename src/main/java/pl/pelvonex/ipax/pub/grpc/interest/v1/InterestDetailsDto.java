package pl.pelvonex.ipax.pub.grpc.interest.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code InterestDetailsDto}
 */
public final class InterestDetailsDto extends
        com.google.protobuf.GeneratedMessageLite<
                InterestDetailsDto, InterestDetailsDto.Builder> implements
        InterestDetailsDtoOrBuilder {
    private InterestDetailsDto() {
        payouts_ = emptyProtobufList();
        currency_ = "";
    }

    public static final int INTEREST_ACCRUED_FIELD_NUMBER = 1;
    private int optionalInterestAccruedCase_ = 0;
    private Object optionalInterestAccrued_;

    /**
     * <code>int64 interest_accrued = 1;</code>
     */
    public boolean hasInterestAccrued() {
        return optionalInterestAccruedCase_ == 1;
    }

    /**
     * <code>int64 interest_accrued = 1;</code>
     */
    public long getInterestAccrued() {
        if (optionalInterestAccruedCase_ == 1) {
            return (long) ((java.lang.Long) optionalInterestAccrued_);
        }
        return 0L;
    }
    /**
     * <code>int64 interest_accrued = 1;</code>
     */
    private void setInterestAccrued(long value) {
        optionalInterestAccruedCase_ = 1;
        optionalInterestAccrued_ = value;
    }
    /**
     * <code>int64 interest_accrued = 1;</code>
     */
    private void clearInterestAccrued() {
        if (optionalInterestAccruedCase_ == 1) {
            optionalInterestAccruedCase_ = 0;
            optionalInterestAccrued_ = null;
        }
    }

    public static final int AVERAGE_FREE_FUNDS_THIS_MONTH_FIELD_NUMBER = 2;
    private int optionalAverageFreeFundsThisMonthCase_ = 0;
    private Object optionalAverageFreeFundsThisMonth_;

    /**
     * <code>int64 average_free_funds_this_month = 2;</code>
     */
    public boolean hasAverageFreeFundsThisMonth() {
        return optionalAverageFreeFundsThisMonthCase_ == 2;
    }

    /**
     * <code>int64 average_free_funds_this_month = 2;</code>
     */
    public long getAverageFreeFundsThisMonth() {
        if (optionalAverageFreeFundsThisMonthCase_ == 2) {
            return (long) ((java.lang.Long) optionalAverageFreeFundsThisMonth_);
        }
        return 0L;
    }
    /**
     * <code>int64 average_free_funds_this_month = 2;</code>
     */
    private void setAverageFreeFundsThisMonth(long value) {
        optionalAverageFreeFundsThisMonthCase_ = 2;
        optionalAverageFreeFundsThisMonth_ = value;
    }
    /**
     * <code>int64 average_free_funds_this_month = 2;</code>
     */
    private void clearAverageFreeFundsThisMonth() {
        if (optionalAverageFreeFundsThisMonthCase_ == 2) {
            optionalAverageFreeFundsThisMonthCase_ = 0;
            optionalAverageFreeFundsThisMonth_ = null;
        }
    }

    public static final int NEXT_PAYOUT_DATE_FIELD_NUMBER = 3;
    /**
     * <code>int64 next_payout_date = 3;</code>
     */
    private long nextPayoutDate_;

    /**
     * <code>int64 next_payout_date = 3;</code>
     */
    public long getNextPayoutDate() {
        return nextPayoutDate_;
    }
    /**
     * <code>int64 next_payout_date = 3;</code>
     */
    private void setNextPayoutDate(long value) {
        nextPayoutDate_ = value;
    }
    /**
     * <code>int64 next_payout_date = 3;</code>
     */
    private void clearNextPayoutDate() {
        nextPayoutDate_ = 0L;
    }

    public static final int INTEREST_EARNED_THIS_YEAR_FIELD_NUMBER = 4;
    private int optionalInterestEarnedThisYearCase_ = 0;
    private Object optionalInterestEarnedThisYear_;

    /**
     * <code>int64 interest_earned_this_year = 4;</code>
     */
    public boolean hasInterestEarnedThisYear() {
        return optionalInterestEarnedThisYearCase_ == 4;
    }

    /**
     * <code>int64 interest_earned_this_year = 4;</code>
     */
    public long getInterestEarnedThisYear() {
        if (optionalInterestEarnedThisYearCase_ == 4) {
            return (long) ((java.lang.Long) optionalInterestEarnedThisYear_);
        }
        return 0L;
    }
    /**
     * <code>int64 interest_earned_this_year = 4;</code>
     */
    private void setInterestEarnedThisYear(long value) {
        optionalInterestEarnedThisYearCase_ = 4;
        optionalInterestEarnedThisYear_ = value;
    }
    /**
     * <code>int64 interest_earned_this_year = 4;</code>
     */
    private void clearInterestEarnedThisYear() {
        if (optionalInterestEarnedThisYearCase_ == 4) {
            optionalInterestEarnedThisYearCase_ = 0;
            optionalInterestEarnedThisYear_ = null;
        }
    }

    public static final int AVERAGE_FREE_FUNDS_THIS_YEAR_FIELD_NUMBER = 5;
    private int optionalAverageFreeFundsThisYearCase_ = 0;
    private Object optionalAverageFreeFundsThisYear_;

    /**
     * <code>int64 average_free_funds_this_year = 5;</code>
     */
    public boolean hasAverageFreeFundsThisYear() {
        return optionalAverageFreeFundsThisYearCase_ == 5;
    }

    /**
     * <code>int64 average_free_funds_this_year = 5;</code>
     */
    public long getAverageFreeFundsThisYear() {
        if (optionalAverageFreeFundsThisYearCase_ == 5) {
            return (long) ((java.lang.Long) optionalAverageFreeFundsThisYear_);
        }
        return 0L;
    }
    /**
     * <code>int64 average_free_funds_this_year = 5;</code>
     */
    private void setAverageFreeFundsThisYear(long value) {
        optionalAverageFreeFundsThisYearCase_ = 5;
        optionalAverageFreeFundsThisYear_ = value;
    }
    /**
     * <code>int64 average_free_funds_this_year = 5;</code>
     */
    private void clearAverageFreeFundsThisYear() {
        if (optionalAverageFreeFundsThisYearCase_ == 5) {
            optionalAverageFreeFundsThisYearCase_ = 0;
            optionalAverageFreeFundsThisYear_ = null;
        }
    }

    public static final int PAYOUTS_FIELD_NUMBER = 6;
    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    private com.google.protobuf.Internal.ProtobufList<PayoutHistoryDto> payouts_;

    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    public java.util.List<PayoutHistoryDto> getPayoutsList() {
        return payouts_;
    }

    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    public java.util.List<? extends PayoutHistoryDtoOrBuilder>
    getPayoutsOrBuilderList() {
        return payouts_;
    }

    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    public int getPayoutsCount() {
        return payouts_.size();
    }
    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    public PayoutHistoryDto getPayouts(int index) {
        return payouts_.get(index);
    }
    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    public PayoutHistoryDtoOrBuilder getPayoutsOrBuilder(
            int index) {
        return payouts_.get(index);
    }
    private void ensurePayoutsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<PayoutHistoryDto> tmp = payouts_;
        if (!tmp.isModifiable()) {
            payouts_ =
                    mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    private void setPayouts(
            int index, PayoutHistoryDto value) {
        value.getClass();
        ensurePayoutsIsMutable();
        payouts_.set(index, value);
    }
    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    private void addPayouts(PayoutHistoryDto value) {
        value.getClass();
        ensurePayoutsIsMutable();
        payouts_.add(value);
    }
    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    private void addPayouts(
            int index, PayoutHistoryDto value) {
        value.getClass();
        ensurePayoutsIsMutable();
        payouts_.add(index, value);
    }
    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    private void addAllPayouts(
            Iterable<? extends PayoutHistoryDto> values) {
        ensurePayoutsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, payouts_);
    }

    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    private void clearPayouts() {
        payouts_ = emptyProtobufList();
    }
    /**
     * <code>repeated PayoutHistoryDto payouts = 6;</code>
     */
    private void removePayouts(int index) {
        ensurePayoutsIsMutable();
        payouts_.remove(index);
    }

    public static final int CURRENCY_FIELD_NUMBER = 7;
    /**
     * <code>string currency = 7;</code>
     */
    private String currency_;

    /**
     * <code>string currency = 7;</code>
     */
    public String getCurrency() {
        return currency_;
    }

    /**
     * <code>string currency = 7;</code>
     */
    public com.google.protobuf.ByteString
    getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }

    /**
     * <code>string currency = 7;</code>
     */
    private void setCurrency(
            String value) {
        value.getClass();
        currency_ = value;
    }
    /**
     * <code>string currency = 7;</code>
     */
    private void clearCurrency() {
        currency_ = getDefaultInstance().getCurrency();
    }
    /**
     * <code>string currency = 7;</code>
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();
    }

    public static final int INTEREST_EARNED_LAST_MONTH_FIELD_NUMBER = 8;
    private int optionalInterestEarnedLastMonthCase_ = 0;
    private Object optionalInterestEarnedLastMonth_;

    /**
     * <code>int64 interest_earned_last_month = 8;</code>
     */
    public boolean hasInterestEarnedLastMonth() {
        return optionalInterestEarnedLastMonthCase_ == 8;
    }

    /**
     * <code>int64 interest_earned_last_month = 8;</code>
     */
    public long getInterestEarnedLastMonth() {
        if (optionalInterestEarnedLastMonthCase_ == 8) {
            return (long) ((java.lang.Long) optionalInterestEarnedLastMonth_);
        }
        return 0L;
    }
    /**
     * <code>int64 interest_earned_last_month = 8;</code>
     */
    private void setInterestEarnedLastMonth(long value) {
        optionalInterestEarnedLastMonthCase_ = 8;
        optionalInterestEarnedLastMonth_ = value;
    }
    /**
     * <code>int64 interest_earned_last_month = 8;</code>
     */
    private void clearInterestEarnedLastMonth() {
        if (optionalInterestEarnedLastMonthCase_ == 8) {
            optionalInterestEarnedLastMonthCase_ = 0;
            optionalInterestEarnedLastMonth_ = null;
        }
    }

    public static final int AVERAGE_FREE_FUNDS_LAST_MONTH_FIELD_NUMBER = 9;
    private int optionalAverageFreeFundsLastMonthCase_ = 0;
    private Object optionalAverageFreeFundsLastMonth_;

    /**
     * <code>int64 average_free_funds_last_month = 9;</code>
     */
    public boolean hasAverageFreeFundsLastMonth() {
        return optionalAverageFreeFundsLastMonthCase_ == 9;
    }

    /**
     * <code>int64 average_free_funds_last_month = 9;</code>
     */
    public long getAverageFreeFundsLastMonth() {
        if (optionalAverageFreeFundsLastMonthCase_ == 9) {
            return (long) ((java.lang.Long) optionalAverageFreeFundsLastMonth_);
        }
        return 0L;
    }
    /**
     * <code>int64 average_free_funds_last_month = 9;</code>
     */
    private void setAverageFreeFundsLastMonth(long value) {
        optionalAverageFreeFundsLastMonthCase_ = 9;
        optionalAverageFreeFundsLastMonth_ = value;
    }
    /**
     * <code>int64 average_free_funds_last_month = 9;</code>
     */
    private void clearAverageFreeFundsLastMonth() {
        if (optionalAverageFreeFundsLastMonthCase_ == 9) {
            optionalAverageFreeFundsLastMonthCase_ = 0;
            optionalAverageFreeFundsLastMonth_ = null;
        }
    }

    public static final int ALL_TIME_INTEREST_EARNED_FIELD_NUMBER = 10;
    private int optionalAllTimeInterestEarnedCase_ = 0;
    private Object optionalAllTimeInterestEarned_;

    /**
     * <code>int64 all_time_interest_earned = 10;</code>
     */
    public boolean hasAllTimeInterestEarned() {
        return optionalAllTimeInterestEarnedCase_ == 10;
    }

    /**
     * <code>int64 all_time_interest_earned = 10;</code>
     */
    public long getAllTimeInterestEarned() {
        if (optionalAllTimeInterestEarnedCase_ == 10) {
            return (long) ((java.lang.Long) optionalAllTimeInterestEarned_);
        }
        return 0L;
    }
    /**
     * <code>int64 all_time_interest_earned = 10;</code>
     */
    private void setAllTimeInterestEarned(long value) {
        optionalAllTimeInterestEarnedCase_ = 10;
        optionalAllTimeInterestEarned_ = value;
    }
    /**
     * <code>int64 all_time_interest_earned = 10;</code>
     */
    private void clearAllTimeInterestEarned() {
        if (optionalAllTimeInterestEarnedCase_ == 10) {
            optionalAllTimeInterestEarnedCase_ = 0;
            optionalAllTimeInterestEarned_ = null;
        }
    }

    public static final int UNPAID_INTEREST_LAST_MONTH_FIELD_NUMBER = 11;
    private int optionalUnpaidInterestLastMonthCase_ = 0;
    private Object optionalUnpaidInterestLastMonth_;

    /**
     * <code>int64 unpaid_interest_last_month = 11;</code>
     */
    public boolean hasUnpaidInterestLastMonth() {
        return optionalUnpaidInterestLastMonthCase_ == 11;
    }

    /**
     * <code>int64 unpaid_interest_last_month = 11;</code>
     */
    public long getUnpaidInterestLastMonth() {
        if (optionalUnpaidInterestLastMonthCase_ == 11) {
            return (long) ((java.lang.Long) optionalUnpaidInterestLastMonth_);
        }
        return 0L;
    }
    /**
     * <code>int64 unpaid_interest_last_month = 11;</code>
     */
    private void setUnpaidInterestLastMonth(long value) {
        optionalUnpaidInterestLastMonthCase_ = 11;
        optionalUnpaidInterestLastMonth_ = value;
    }
    /**
     * <code>int64 unpaid_interest_last_month = 11;</code>
     */
    private void clearUnpaidInterestLastMonth() {
        if (optionalUnpaidInterestLastMonthCase_ == 11) {
            optionalUnpaidInterestLastMonthCase_ = 0;
            optionalUnpaidInterestLastMonth_ = null;
        }
    }

    public enum OptionalInterestAccruedCase {
        INTEREST_ACCRUED(1),
        OPTIONALINTERESTACCRUED_NOT_SET(0);
        private final int value;
        private OptionalInterestAccruedCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalInterestAccruedCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalInterestAccruedCase forNumber(int value) {
            switch (value) {
                case 1: return INTEREST_ACCRUED;
                case 0: return OPTIONALINTERESTACCRUED_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalInterestAccruedCase
    getOptionalInterestAccruedCase() {
        return OptionalInterestAccruedCase.forNumber(
                optionalInterestAccruedCase_);
    }

    private void clearOptionalInterestAccrued() {
        optionalInterestAccruedCase_ = 0;
        optionalInterestAccrued_ = null;
    }

    public enum OptionalAverageFreeFundsThisMonthCase {
        AVERAGE_FREE_FUNDS_THIS_MONTH(2),
        OPTIONALAVERAGEFREEFUNDSTHISMONTH_NOT_SET(0);
        private final int value;
        private OptionalAverageFreeFundsThisMonthCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalAverageFreeFundsThisMonthCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalAverageFreeFundsThisMonthCase forNumber(int value) {
            switch (value) {
                case 2: return AVERAGE_FREE_FUNDS_THIS_MONTH;
                case 0: return OPTIONALAVERAGEFREEFUNDSTHISMONTH_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalAverageFreeFundsThisMonthCase
    getOptionalAverageFreeFundsThisMonthCase() {
        return OptionalAverageFreeFundsThisMonthCase.forNumber(
                optionalAverageFreeFundsThisMonthCase_);
    }

    private void clearOptionalAverageFreeFundsThisMonth() {
        optionalAverageFreeFundsThisMonthCase_ = 0;
        optionalAverageFreeFundsThisMonth_ = null;
    }

    public enum OptionalInterestEarnedThisYearCase {
        INTEREST_EARNED_THIS_YEAR(4),
        OPTIONALINTERESTEARNEDTHISYEAR_NOT_SET(0);
        private final int value;
        private OptionalInterestEarnedThisYearCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalInterestEarnedThisYearCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalInterestEarnedThisYearCase forNumber(int value) {
            switch (value) {
                case 4: return INTEREST_EARNED_THIS_YEAR;
                case 0: return OPTIONALINTERESTEARNEDTHISYEAR_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalInterestEarnedThisYearCase
    getOptionalInterestEarnedThisYearCase() {
        return OptionalInterestEarnedThisYearCase.forNumber(
                optionalInterestEarnedThisYearCase_);
    }

    private void clearOptionalInterestEarnedThisYear() {
        optionalInterestEarnedThisYearCase_ = 0;
        optionalInterestEarnedThisYear_ = null;
    }

    public enum OptionalAverageFreeFundsThisYearCase {
        AVERAGE_FREE_FUNDS_THIS_YEAR(5),
        OPTIONALAVERAGEFREEFUNDSTHISYEAR_NOT_SET(0);
        private final int value;
        private OptionalAverageFreeFundsThisYearCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalAverageFreeFundsThisYearCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalAverageFreeFundsThisYearCase forNumber(int value) {
            switch (value) {
                case 5: return AVERAGE_FREE_FUNDS_THIS_YEAR;
                case 0: return OPTIONALAVERAGEFREEFUNDSTHISYEAR_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalAverageFreeFundsThisYearCase
    getOptionalAverageFreeFundsThisYearCase() {
        return OptionalAverageFreeFundsThisYearCase.forNumber(
                optionalAverageFreeFundsThisYearCase_);
    }

    private void clearOptionalAverageFreeFundsThisYear() {
        optionalAverageFreeFundsThisYearCase_ = 0;
        optionalAverageFreeFundsThisYear_ = null;
    }

    public enum OptionalInterestEarnedLastMonthCase {
        INTEREST_EARNED_LAST_MONTH(8),
        OPTIONALINTERESTEARNEDLASTMONTH_NOT_SET(0);
        private final int value;
        private OptionalInterestEarnedLastMonthCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalInterestEarnedLastMonthCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalInterestEarnedLastMonthCase forNumber(int value) {
            switch (value) {
                case 8: return INTEREST_EARNED_LAST_MONTH;
                case 0: return OPTIONALINTERESTEARNEDLASTMONTH_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalInterestEarnedLastMonthCase
    getOptionalInterestEarnedLastMonthCase() {
        return OptionalInterestEarnedLastMonthCase.forNumber(
                optionalInterestEarnedLastMonthCase_);
    }

    private void clearOptionalInterestEarnedLastMonth() {
        optionalInterestEarnedLastMonthCase_ = 0;
        optionalInterestEarnedLastMonth_ = null;
    }

    public enum OptionalAverageFreeFundsLastMonthCase {
        AVERAGE_FREE_FUNDS_LAST_MONTH(9),
        OPTIONALAVERAGEFREEFUNDSLASTMONTH_NOT_SET(0);
        private final int value;
        private OptionalAverageFreeFundsLastMonthCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalAverageFreeFundsLastMonthCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalAverageFreeFundsLastMonthCase forNumber(int value) {
            switch (value) {
                case 9: return AVERAGE_FREE_FUNDS_LAST_MONTH;
                case 0: return OPTIONALAVERAGEFREEFUNDSLASTMONTH_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalAverageFreeFundsLastMonthCase
    getOptionalAverageFreeFundsLastMonthCase() {
        return OptionalAverageFreeFundsLastMonthCase.forNumber(
                optionalAverageFreeFundsLastMonthCase_);
    }

    private void clearOptionalAverageFreeFundsLastMonth() {
        optionalAverageFreeFundsLastMonthCase_ = 0;
        optionalAverageFreeFundsLastMonth_ = null;
    }

    public enum OptionalAllTimeInterestEarnedCase {
        ALL_TIME_INTEREST_EARNED(10),
        OPTIONALALLTIMEINTERESTEARNED_NOT_SET(0);
        private final int value;
        private OptionalAllTimeInterestEarnedCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalAllTimeInterestEarnedCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalAllTimeInterestEarnedCase forNumber(int value) {
            switch (value) {
                case 10: return ALL_TIME_INTEREST_EARNED;
                case 0: return OPTIONALALLTIMEINTERESTEARNED_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalAllTimeInterestEarnedCase
    getOptionalAllTimeInterestEarnedCase() {
        return OptionalAllTimeInterestEarnedCase.forNumber(
                optionalAllTimeInterestEarnedCase_);
    }

    private void clearOptionalAllTimeInterestEarned() {
        optionalAllTimeInterestEarnedCase_ = 0;
        optionalAllTimeInterestEarned_ = null;
    }

    public enum OptionalUnpaidInterestLastMonthCase {
        UNPAID_INTEREST_LAST_MONTH(11),
        OPTIONALUNPAIDINTERESTLASTMONTH_NOT_SET(0);
        private final int value;
        private OptionalUnpaidInterestLastMonthCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptionalUnpaidInterestLastMonthCase valueOf(int value) {
            return forNumber(value);
        }

        public static OptionalUnpaidInterestLastMonthCase forNumber(int value) {
            switch (value) {
                case 11: return UNPAID_INTEREST_LAST_MONTH;
                case 0: return OPTIONALUNPAIDINTERESTLASTMONTH_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public OptionalUnpaidInterestLastMonthCase
    getOptionalUnpaidInterestLastMonthCase() {
        return OptionalUnpaidInterestLastMonthCase.forNumber(
                optionalUnpaidInterestLastMonthCase_);
    }

    private void clearOptionalUnpaidInterestLastMonth() {
        optionalUnpaidInterestLastMonthCase_ = 0;
        optionalUnpaidInterestLastMonth_ = null;
    }

    public static InterestDetailsDto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InterestDetailsDto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InterestDetailsDto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InterestDetailsDto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InterestDetailsDto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InterestDetailsDto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InterestDetailsDto parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InterestDetailsDto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterestDetailsDto parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InterestDetailsDto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterestDetailsDto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InterestDetailsDto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InterestDetailsDto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code InterestDetailsDto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    InterestDetailsDto, Builder> implements
            InterestDetailsDtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InterestDetailsDto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "optionalInterestAccrued_",
                        "optionalInterestAccruedCase_",
                        "optionalAverageFreeFundsThisMonth_",
                        "optionalAverageFreeFundsThisMonthCase_",
                        "optionalInterestEarnedThisYear_",
                        "optionalInterestEarnedThisYearCase_",
                        "optionalAverageFreeFundsThisYear_",
                        "optionalAverageFreeFundsThisYearCase_",
                        "optionalInterestEarnedLastMonth_",
                        "optionalInterestEarnedLastMonthCase_",
                        "optionalAverageFreeFundsLastMonth_",
                        "optionalAverageFreeFundsLastMonthCase_",
                        "optionalAllTimeInterestEarned_",
                        "optionalAllTimeInterestEarnedCase_",
                        "optionalUnpaidInterestLastMonth_",
                        "optionalUnpaidInterestLastMonthCase_",
                        "nextPayoutDate_",
                        "payouts_",
                        PayoutHistoryDto.class,
                        "currency_",
                };
                String info =
                        "\u0000\u000b\b\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u00015\u0000\u0002" +
                                "5\u0001\u0003\u0002\u00045\u0002\u00055\u0003\u0006\u001b\u0007\u0208\b" +
                                "5\u0004\t5\u0005\n5\u0006\u000b5\u0007" ;
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<InterestDetailsDto> parser = PARSER;
                if (parser == null) {
                    synchronized (InterestDetailsDto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InterestDetailsDto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final InterestDetailsDto DEFAULT_INSTANCE;
    static {
        InterestDetailsDto defaultInstance = new InterestDetailsDto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InterestDetailsDto.class, defaultInstance);
    }

    public static InterestDetailsDto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InterestDetailsDto> PARSER;

    public static com.google.protobuf.Parser<InterestDetailsDto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
