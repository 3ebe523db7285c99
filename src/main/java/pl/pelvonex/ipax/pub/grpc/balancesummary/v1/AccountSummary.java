package pl.pelvonex.ipax.pub.grpc.balancesummary.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class AccountSummary extends
    GeneratedMessageLite<AccountSummary, AccountSummary.Builder> implements
    AccountSummaryOrBuilder {
  private AccountSummary() {
    accountCurrency_ = "";
  }
  private int bitField0_;
  public static final int ACCOUNTID_FIELD_NUMBER = 1;
  private int accountId_;
  /**
   * <code>int32 accountId = 1;</code>
   * @return The accountId.
   */
  public int getAccountId() {
    return accountId_;
  }
  /**
   * <code>int32 accountId = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(int value) {
    
    accountId_ = value;
  }
  /**
   * <code>int32 accountId = 1;</code>
   */
  private void clearAccountId() {
    
    accountId_ = 0;
  }

  public static final int ACCOUNTVALUE_FIELD_NUMBER = 2;
  private long accountValue_;
  /**
   * <code>int64 accountValue = 2;</code>
   * @return The accountValue.
   */
  public long getAccountValue() {
    return accountValue_;
  }
  /**
   * <code>int64 accountValue = 2;</code>
   * @param value The accountValue to set.
   */
  private void setAccountValue(long value) {
    
    accountValue_ = value;
  }
  /**
   * <code>int64 accountValue = 2;</code>
   */
  private void clearAccountValue() {
    
    accountValue_ = 0L;
  }

  public static final int ACCOUNTPROFIT_FIELD_NUMBER = 3;
  private long accountProfit_;
  /**
   * <code>int64 accountProfit = 3;</code>
   * @return The accountProfit.
   */
  public long getAccountProfit() {
    return accountProfit_;
  }
  /**
   * <code>int64 accountProfit = 3;</code>
   * @param value The accountProfit to set.
   */
  private void setAccountProfit(long value) {
    
    accountProfit_ = value;
  }
  /**
   * <code>int64 accountProfit = 3;</code>
   */
  private void clearAccountProfit() {
    
    accountProfit_ = 0L;
  }

  public static final int FREEFUNDS_FIELD_NUMBER = 4;
  private long freeFunds_;
  /**
   * <code>int64 freeFunds = 4;</code>
   * @return The freeFunds.
   */
  public long getFreeFunds() {
    return freeFunds_;
  }
  /**
   * <code>int64 freeFunds = 4;</code>
   * @param value The freeFunds to set.
   */
  private void setFreeFunds(long value) {
    
    freeFunds_ = value;
  }
  /**
   * <code>int64 freeFunds = 4;</code>
   */
  private void clearFreeFunds() {
    
    freeFunds_ = 0L;
  }

  public static final int MARGIN_FIELD_NUMBER = 5;
  private long margin_;
  /**
   * <code>int64 margin = 5;</code>
   * @return The margin.
   */
  public long getMargin() {
    return margin_;
  }
  /**
   * <code>int64 margin = 5;</code>
   * @param value The margin to set.
   */
  private void setMargin(long value) {
    
    margin_ = value;
  }
  /**
   * <code>int64 margin = 5;</code>
   */
  private void clearMargin() {
    
    margin_ = 0L;
  }

  public static final int MARGINLEVEL_FIELD_NUMBER = 6;
  private double marginLevel_;
  /**
   * <code>double marginLevel = 6;</code>
   * @return The marginLevel.
   */
  public double getMarginLevel() {
    return marginLevel_;
  }
  /**
   * <code>double marginLevel = 6;</code>
   * @param value The marginLevel to set.
   */
  private void setMarginLevel(double value) {
    
    marginLevel_ = value;
  }
  /**
   * <code>double marginLevel = 6;</code>
   */
  private void clearMarginLevel() {
    
    marginLevel_ = 0D;
  }

  public static final int MARGINCALLLEVEL_FIELD_NUMBER = 7;
  private int marginCallLevel_;
  /**
   * <code>int32 marginCallLevel = 7;</code>
   * @return The marginCallLevel.
   */
  public int getMarginCallLevel() {
    return marginCallLevel_;
  }
  /**
   * <code>int32 marginCallLevel = 7;</code>
   * @param value The marginCallLevel to set.
   */
  private void setMarginCallLevel(int value) {
    
    marginCallLevel_ = value;
  }
  /**
   * <code>int32 marginCallLevel = 7;</code>
   */
  private void clearMarginCallLevel() {
    
    marginCallLevel_ = 0;
  }

  public static final int ACCOUNTCURRENCY_FIELD_NUMBER = 8;
  private java.lang.String accountCurrency_;
  /**
   * <code>string accountCurrency = 8;</code>
   * @return The accountCurrency.
   */
  public java.lang.String getAccountCurrency() {
    return accountCurrency_;
  }
  /**
   * <code>string accountCurrency = 8;</code>
   * @return The bytes for accountCurrency.
   */
  public com.google.protobuf.ByteString
      getAccountCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountCurrency_);
  }
  /**
   * <code>string accountCurrency = 8;</code>
   * @param value The accountCurrency to set.
   */
  private void setAccountCurrency(
      java.lang.String value) {
    value.getClass();
  
    accountCurrency_ = value;
  }
  /**
   * <code>string accountCurrency = 8;</code>
   */
  private void clearAccountCurrency() {
    
    accountCurrency_ = getDefaultInstance().getAccountCurrency();
  }
  /**
   * <code>string accountCurrency = 8;</code>
   * @param value The bytes for accountCurrency to set.
   */
  private void setAccountCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    accountCurrency_ = value.toStringUtf8();
  }

  public static final int ISSELECTED_FIELD_NUMBER = 9;
  private boolean isSelected_;
  /**
   * <code>bool isSelected = 9;</code>
   * @return The isSelected.
   */
  public boolean getIsSelected() {
    return isSelected_;
  }
  /**
   * <code>bool isSelected = 9;</code>
   * @param value The isSelected to set.
   */
  private void setIsSelected(boolean value) {
    
    isSelected_ = value;
  }
  /**
   * <code>bool isSelected = 9;</code>
   */
  private void clearIsSelected() {
    
    isSelected_ = false;
  }

  public static final int MYTRADESSUMMARY_FIELD_NUMBER = 10;
  private MyTradesSummary myTradesSummary_;
  /**
   * @return Whether the myTradesSummary field is set.
   */
  public boolean hasMyTradesSummary() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The myTradesSummary.
   */
  public MyTradesSummary getMyTradesSummary() {
    return myTradesSummary_ == null ? MyTradesSummary.getDefaultInstance() : myTradesSummary_;
  }
  /**
   * @param value The myTradesSummary to set.
   */
  private void setMyTradesSummary(MyTradesSummary value) {
    value.getClass();
    myTradesSummary_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * @param value The myTradesSummary to merge into the current one.
   */
  private void mergeMyTradesSummary(MyTradesSummary value) {
    value.getClass();
    if (myTradesSummary_ != null &&
        myTradesSummary_ != MyTradesSummary.getDefaultInstance()) {
      myTradesSummary_ =
          MyTradesSummary.newBuilder(myTradesSummary_).mergeFrom(value).buildPartial();
    } else {
      myTradesSummary_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearMyTradesSummary() {  myTradesSummary_ = null;
    bitField0_ &= ~0x00000001;
  }

  public static AccountSummary parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountSummary parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountSummary parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountSummary parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountSummary parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountSummary parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountSummary parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountSummary parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountSummary parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountSummary parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountSummary parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountSummary parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccountSummary prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AccountSummary, Builder> implements
      AccountSummaryOrBuilder {
    private Builder() {
      super(defaultInstance());
    }
  }


  @java.lang.Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountSummary();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and the encoded schema used by the lite runtime
          Object[] objects = new Object[] {
            "bitField0_",
            "accountId_",
            "accountValue_",
            "accountProfit_",
            "freeFunds_",
            "margin_",
            "marginLevel_",
            "marginCallLevel_",
            "accountCurrency_",
            "isSelected_",
            "myTradesSummary_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003" +
              "\u0002\u0004\u0002\u0005\u0002\u0006\u0000\u0007\u0004\b\u0208\t\u0007\n" +
              "\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccountSummary> parser = PARSER;
        if (parser == null) {
          synchronized (AccountSummary.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountSummary>(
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


  private static final AccountSummary DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountSummary();
    GeneratedMessageLite.registerDefaultInstance(AccountSummary.class, DEFAULT_INSTANCE);
  }

  static AccountSummary defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AccountSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccountSummary> PARSER;

  public static com.google.protobuf.Parser<AccountSummary> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
