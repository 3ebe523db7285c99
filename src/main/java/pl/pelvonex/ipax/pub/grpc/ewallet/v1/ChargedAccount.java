package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * State of an account after a charge.
 * <p>
 *  field 		number 		description
 *  bitField0_ 	    0 		mask of the fields available in message
 */
public final class ChargedAccount extends
    GeneratedMessageLite<ChargedAccount, ChargedAccount.Builder> implements
    ChargedAccountOrBuilder {
  private ChargedAccount() {
  }

  ;
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;

  /**
   * <pre>
   *  Account id
   * </pre>
   */
  public int getId() {
    return id_;
  }

  /**
   * <pre>
   *  Account id
   * </pre>
   */
  private void setId(int value) {

    id_ = value;
  }

  /**
   * <pre>
   *  Account id
   * </pre>
   */
  private void clearId() {

    id_ = 0;
  }

  public static final int BALANCE_FIELD_NUMBER = 2;
  private MoneyAmount balance_;

  /**
   * <pre>
   * Balance
   * </pre>
   */
  public MoneyAmount getBalance() {
    return balance_ == null ? MoneyAmount.getDefaultInstance() : balance_;
  }

  /**
   * <pre>
   * Balance
   * </pre>
   */
  public boolean hasBalance() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * <pre>
   * Balance
   * </pre>
   */
  private void clearBalance() {
    balance_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * <pre>
   * Balance
   * </pre>
   */
  private void setBalance(MoneyAmount value) {
    value.getClass();  // null check
    balance_ = value;
    bitField0_ |= 0x00000001;
  }

  /**
   * <pre>
   * Balance
   * </pre>
   */
  private void mergeBalance(MoneyAmount value) {
    value.getClass();  // null check
    if (balance_ != null
        && balance_ != MoneyAmount.getDefaultInstance()) {
      balance_ =
          MoneyAmount.newBuilder(balance_).mergeFrom(value).buildPartial();
    } else {
      balance_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  /**
   * <pre>
   * Whether there were sufficient funds for delivery
   * </pre>
   */
  public static final int SUFFICIENT_FUNDS_FOR_DELIVERY_FIELD_NUMBER = 3;
  private boolean sufficientFundsForDelivery_;

  /**
   * <pre>
   * Whether there were sufficient funds for delivery
   * </pre>
   */
  public boolean getSufficientFundsForDelivery() {
    return sufficientFundsForDelivery_;
  }

  /**
   * <pre>
   * Whether there were sufficient funds for delivery
   * </pre>
   */
  private void clearSufficientFundsForDelivery() {

    sufficientFundsForDelivery_ = false;
  }

  /**
   * <pre>
   * Whether there were sufficient funds for delivery
   * </pre>
   */
  private void setSufficientFundsForDelivery(boolean value) {

    sufficientFundsForDelivery_ = value;
  }

  public static ChargedAccount parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ChargedAccount parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ChargedAccount parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ChargedAccount parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ChargedAccount parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ChargedAccount parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ChargedAccount parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ChargedAccount parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ChargedAccount parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ChargedAccount parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ChargedAccount parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ChargedAccount parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ChargedAccount prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChargedAccount, Builder> implements
      ChargedAccountOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChargedAccount.newBuilder()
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
        return new ChargedAccount();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "bitField0_",
            "id_",
            "balance_",
            "sufficientFundsForDelivery_",
        };
        // Encoded field layout read by the lite runtime
        String info =
            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u1009\u0000"
                +
                "\u0003\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChargedAccount> parser = PARSER;
        if (parser == null) {
          synchronized (ChargedAccount.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChargedAccount>(DEFAULT_INSTANCE);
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

  private static final ChargedAccount DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ChargedAccount();
    GeneratedMessageLite.registerDefaultInstance(
        ChargedAccount.class, DEFAULT_INSTANCE);
  }

  public static ChargedAccount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChargedAccount> PARSER;

  public static Parser<ChargedAccount> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
