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

public final class Individual extends
        GeneratedMessageLite<
                Individual, Individual.Builder> implements
        IndividualOrBuilder {
    private Individual() {
        firstName_ = "";
        lastName_ = "";
    }

    public static final int FIRST_NAME_FIELD_NUMBER = 1;
    private String firstName_;

    public String getFirstName() {
        return firstName_;
    }

    public ByteString
    getFirstNameBytes() {
        return ByteString.copyFromUtf8(firstName_);
    }

    private void setFirstName(
            String value) {
    value.getClass();
  
    firstName_ = value;
  }

  @SuppressWarnings("unused")
  private void clearFirstName() {
    
    firstName_ = getDefaultInstance().getFirstName();
  }

  private void setFirstNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    firstName_ = value.toStringUtf8();
  }

  public static final int LAST_NAME_FIELD_NUMBER = 2;
  private String lastName_;

  public String getLastName() {
    return lastName_;
  }

  public ByteString
      getLastNameBytes() {
    return ByteString.copyFromUtf8(lastName_);
  }

  private void setLastName(
      String value) {
    value.getClass();
  
    lastName_ = value;
  }

  @SuppressWarnings("unused")
  private void clearLastName() {
    
    lastName_ = getDefaultInstance().getLastName();
  }

  private void setLastNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    lastName_ = value.toStringUtf8();
  }

  public static Individual parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Individual parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Individual parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Individual parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Individual parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Individual parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Individual parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Individual parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Individual parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Individual parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Individual parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Individual parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Individual prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Individual, Builder> implements
      IndividualOrBuilder {
    private Builder() {
      super(Individual.defaultInstance());
    }


    public Builder setFirstName(
        String value) {
      copyOnWrite();
      Individual.assignFirstName(instance, value);
      return this;
    }

    public Builder setLastName(
        String value) {
      copyOnWrite();
      Individual.assignLastName(instance, value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Individual();
      }
      case NEW_BUILDER: {
        return new Individual.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            
            "firstName_",
            "lastName_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Individual> parser = PARSER;
        if (parser == null) {
          synchronized (Individual.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Individual>(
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


  private static final Individual DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Individual();
    GeneratedMessageLite.registerDefaultInstance(
      Individual.class, DEFAULT_INSTANCE);
  }

  public static Individual getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static void assignFirstName(Individual instance, String value) {
    instance.setFirstName(value);
  }

  static void assignLastName(Individual instance, String value) {
    instance.setLastName(value);
  }

  private static volatile Parser<Individual> PARSER;

  public static Parser<Individual> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static Individual defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
