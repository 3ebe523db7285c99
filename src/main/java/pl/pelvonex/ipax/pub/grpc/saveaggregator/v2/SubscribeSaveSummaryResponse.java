package pl.pelvonex.ipax.pub.grpc.saveaggregator.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeSaveSummaryResponse extends GeneratedMessageLite<SubscribeSaveSummaryResponse, SubscribeSaveSummaryResponse.Builder> implements SubscribeSaveSummaryResponseOrBuilder {
  public static final int BONDS_SUMMARY_FIELD_NUMBER = 2;
  public static final int CONFIGURATION_FIELD_NUMBER = 5;
  private static final SubscribeSaveSummaryResponse DEFAULT_INSTANCE;
  public static final int INTEREST_SUMMARY_FIELD_NUMBER = 3;
  public static final int INVESTMENT_PLAN_SUMMARY_FIELD_NUMBER = 1;
  private static volatile Parser<SubscribeSaveSummaryResponse> PARSER = null;
  public static final int RETIREMENT_SUMMARY_FIELD_NUMBER = 4;
  private Object optionalConfiguration_;
  private Object summary_;
  private int summaryCase_ = 0;
  private int optionalConfigurationCase_ = 0;

  public enum SummaryCase {
    INVESTMENT_PLAN_SUMMARY(1),
    BONDS_SUMMARY(2),
    INTEREST_SUMMARY(3),
    RETIREMENT_SUMMARY(4),
    SUMMARY_NOT_SET(0);
    
    private final int value;

    private SummaryCase(int number) {
      this.value = number;
    }

    @Deprecated
    public static SummaryCase valueOf(int number) {
      return forNumber(number);
    }

    public static SummaryCase forNumber(int number) {
      if (number == 0) {
        return SUMMARY_NOT_SET;
      }
      if (number == 1) {
        return INVESTMENT_PLAN_SUMMARY;
      }
      if (number == 2) {
        return BONDS_SUMMARY;
      }
      if (number == 3) {
        return INTEREST_SUMMARY;
      }
      if (number != 4) {
        return null;
      }
      return RETIREMENT_SUMMARY;
    }

    public int getNumber() {
      return this.value;
    }
  }

  public enum OptionalConfigurationCase {
    CONFIGURATION(5),
    OPTIONALCONFIGURATION_NOT_SET(0);
    
    private final int value;

    private OptionalConfigurationCase(int number) {
      this.value = number;
    }

    @Deprecated
    public static OptionalConfigurationCase valueOf(int number) {
      return forNumber(number);
    }

    public static OptionalConfigurationCase forNumber(int number) {
      if (number == 0) {
        return OPTIONALCONFIGURATION_NOT_SET;
      }
      if (number != 5) {
        return null;
      }
      return CONFIGURATION;
    }

    public int getNumber() {
      return this.value;
    }
  }

  private SubscribeSaveSummaryResponse() {
  }

  public SummaryCase getSummaryCase() {
    return SummaryCase.forNumber(this.summaryCase_);
  }

  public boolean hasInvestmentPlanSummary() {
    return this.summaryCase_ == 1;
  }

  public InvestmentPlanSummaryDto getInvestmentPlanSummary() {
    if (this.summaryCase_ == 1) {
      return (InvestmentPlanSummaryDto) this.summary_;
    }
    return InvestmentPlanSummaryDto.getDefaultInstance();
  }

  private void setInvestmentPlanSummary(InvestmentPlanSummaryDto value) {
    value.getClass();
    this.summary_ = value;
    this.summaryCase_ = 1;
  }

  private void mergeInvestmentPlanSummary(InvestmentPlanSummaryDto value) {
    value.getClass();
    if (this.summaryCase_ != 1 || this.summary_ == InvestmentPlanSummaryDto.getDefaultInstance()) {
      this.summary_ = value;
    } else {
      this.summary_ = InvestmentPlanSummaryDto.newBuilder((InvestmentPlanSummaryDto) this.summary_).mergeFrom(value).buildPartial();
    }
    this.summaryCase_ = 1;
  }

  private void clearInvestmentPlanSummary() {
    if (this.summaryCase_ == 1) {
      this.summaryCase_ = 0;
      this.summary_ = null;
    }
  }

  public boolean hasBondsSummary() {
    return this.summaryCase_ == 2;
  }

  public BondsSummaryDto getBondsSummary() {
    if (this.summaryCase_ == 2) {
      return (BondsSummaryDto) this.summary_;
    }
    return BondsSummaryDto.getDefaultInstance();
  }

  private void setBondsSummary(BondsSummaryDto value) {
    value.getClass();
    this.summary_ = value;
    this.summaryCase_ = 2;
  }

  private void mergeBondsSummary(BondsSummaryDto value) {
    value.getClass();
    if (this.summaryCase_ != 2 || this.summary_ == BondsSummaryDto.getDefaultInstance()) {
      this.summary_ = value;
    } else {
      this.summary_ = BondsSummaryDto.newBuilder((BondsSummaryDto) this.summary_).mergeFrom(value).buildPartial();
    }
    this.summaryCase_ = 2;
  }

  private void clearBondsSummary() {
    if (this.summaryCase_ == 2) {
      this.summaryCase_ = 0;
      this.summary_ = null;
    }
  }

  public boolean hasInterestSummary() {
    return this.summaryCase_ == 3;
  }

  public InterestSummaryDto getInterestSummary() {
    if (this.summaryCase_ == 3) {
      return (InterestSummaryDto) this.summary_;
    }
    return InterestSummaryDto.getDefaultInstance();
  }

  private void setInterestSummary(InterestSummaryDto value) {
    value.getClass();
    this.summary_ = value;
    this.summaryCase_ = 3;
  }

  private void mergeInterestSummary(InterestSummaryDto value) {
    value.getClass();
    if (this.summaryCase_ != 3 || this.summary_ == InterestSummaryDto.getDefaultInstance()) {
      this.summary_ = value;
    } else {
      this.summary_ = InterestSummaryDto.newBuilder((InterestSummaryDto) this.summary_).mergeFrom(value).buildPartial();
    }
    this.summaryCase_ = 3;
  }

  private void clearInterestSummary() {
    if (this.summaryCase_ == 3) {
      this.summaryCase_ = 0;
      this.summary_ = null;
    }
  }

  public boolean hasRetirementSummary() {
    return this.summaryCase_ == 4;
  }

  public RetirementSummaryDto getRetirementSummary() {
    if (this.summaryCase_ == 4) {
      return (RetirementSummaryDto) this.summary_;
    }
    return RetirementSummaryDto.getDefaultInstance();
  }

  private void setRetirementSummary(RetirementSummaryDto value) {
    value.getClass();
    this.summary_ = value;
    this.summaryCase_ = 4;
  }

  private void mergeRetirementSummary(RetirementSummaryDto value) {
    value.getClass();
    if (this.summaryCase_ != 4 || this.summary_ == RetirementSummaryDto.getDefaultInstance()) {
      this.summary_ = value;
    } else {
      this.summary_ = RetirementSummaryDto.newBuilder((RetirementSummaryDto) this.summary_).mergeFrom(value).buildPartial();
    }
    this.summaryCase_ = 4;
  }

  private void clearRetirementSummary() {
    if (this.summaryCase_ == 4) {
      this.summaryCase_ = 0;
      this.summary_ = null;
    }
  }

  private void clearSummary() {
    this.summaryCase_ = 0;
    this.summary_ = null;
  }

  public OptionalConfigurationCase getOptionalConfigurationCase() {
    return OptionalConfigurationCase.forNumber(this.optionalConfigurationCase_);
  }

  public boolean hasConfiguration() {
    return this.optionalConfigurationCase_ == 5;
  }

  public ConfigurationDto getConfiguration() {
    if (this.optionalConfigurationCase_ == 5) {
      return (ConfigurationDto) this.optionalConfiguration_;
    }
    return ConfigurationDto.getDefaultInstance();
  }

  private void setConfiguration(ConfigurationDto value) {
    value.getClass();
    this.optionalConfiguration_ = value;
    this.optionalConfigurationCase_ = 5;
  }

  private void mergeConfiguration(ConfigurationDto value) {
    value.getClass();
    if (this.optionalConfigurationCase_ != 5 || this.optionalConfiguration_ == ConfigurationDto.getDefaultInstance()) {
      this.optionalConfiguration_ = value;
    } else {
      this.optionalConfiguration_ = ConfigurationDto.newBuilder((ConfigurationDto) this.optionalConfiguration_).mergeFrom(value).buildPartial();
    }
    this.optionalConfigurationCase_ = 5;
  }

  private void clearConfiguration() {
    if (this.optionalConfigurationCase_ == 5) {
      this.optionalConfigurationCase_ = 0;
      this.optionalConfiguration_ = null;
    }
  }

  private void clearOptionalConfiguration() {
    this.optionalConfigurationCase_ = 0;
    this.optionalConfiguration_ = null;
  }

  public static SubscribeSaveSummaryResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SubscribeSaveSummaryResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SubscribeSaveSummaryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SubscribeSaveSummaryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SubscribeSaveSummaryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SubscribeSaveSummaryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SubscribeSaveSummaryResponse parseFrom(InputStream input) throws IOException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SubscribeSaveSummaryResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SubscribeSaveSummaryResponse parseDelimitedFrom(InputStream input) throws IOException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SubscribeSaveSummaryResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SubscribeSaveSummaryResponse parseFrom(CodedInputStream input) throws IOException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SubscribeSaveSummaryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (SubscribeSaveSummaryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SubscribeSaveSummaryResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SubscribeSaveSummaryResponse, Builder> implements SubscribeSaveSummaryResponseOrBuilder {
    private Builder() {
      super(SubscribeSaveSummaryResponse.defaultInstanceForBuilder());
    }
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SubscribeSaveSummaryResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"summary_", "summaryCase_", "optionalConfiguration_", "optionalConfigurationCase_", InvestmentPlanSummaryDto.class, BondsSummaryDto.class, InterestSummaryDto.class, RetirementSummaryDto.class, ConfigurationDto.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0002\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0001", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<SubscribeSaveSummaryResponse> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (SubscribeSaveSummaryResponse.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    SubscribeSaveSummaryResponse defaultInstance = new SubscribeSaveSummaryResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SubscribeSaveSummaryResponse.class, defaultInstance);
  }

  static SubscribeSaveSummaryResponse defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static SubscribeSaveSummaryResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SubscribeSaveSummaryResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
