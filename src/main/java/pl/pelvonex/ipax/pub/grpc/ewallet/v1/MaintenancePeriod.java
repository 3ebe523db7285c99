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

public final class MaintenancePeriod extends
        GeneratedMessageLite<
                MaintenancePeriod, MaintenancePeriod.Builder> implements
        MaintenancePeriodOrBuilder {
    private MaintenancePeriod() {
    }

    // Presence bits: 0x1 for maintenancePeriod_, 0x2 for alertVisibilityPeriod_
    private int bitField0_;
    public static final int MAINTENANCE_PERIOD_FIELD_NUMBER = 1;
    private Period maintenancePeriod_;

    public Period getMaintenancePeriod() {
        return maintenancePeriod_ == null ? Period.getDefaultInstance() : maintenancePeriod_;
    }

    private void setMaintenancePeriod(Period value) {
        value.getClass();
        maintenancePeriod_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("unused")
    private void clearMaintenancePeriod() {
        maintenancePeriod_ = null;
        bitField0_ &= ~0x00000001;
    }

    @SuppressWarnings("unused")
    private void mergeMaintenancePeriod(Period value) {
        value.getClass();
        if (maintenancePeriod_ != null &&
                maintenancePeriod_ != Period.getDefaultInstance()) {
            maintenancePeriod_ =
                    Period.newBuilder(maintenancePeriod_).mergeFrom(value).buildPartial();
        } else {
            maintenancePeriod_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int ALERT_VISIBILITY_PERIOD_FIELD_NUMBER = 2;
    private Period alertVisibilityPeriod_;

    public Period getAlertVisibilityPeriod() {
        return alertVisibilityPeriod_ == null ? Period.getDefaultInstance() : alertVisibilityPeriod_;
    }

    private void setAlertVisibilityPeriod(Period value) {
        value.getClass();
        alertVisibilityPeriod_ = value;
        bitField0_ |= 0x00000002;
    }

    @SuppressWarnings("unused")
    private void clearAlertVisibilityPeriod() {
        alertVisibilityPeriod_ = null;
        bitField0_ &= ~0x00000002;
    }

    @SuppressWarnings("unused")
    private void mergeAlertVisibilityPeriod(Period value) {
        value.getClass();
        if (alertVisibilityPeriod_ != null &&
                alertVisibilityPeriod_ != Period.getDefaultInstance()) {
            alertVisibilityPeriod_ =
                    Period.newBuilder(alertVisibilityPeriod_).mergeFrom(value).buildPartial();
        } else {
            alertVisibilityPeriod_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public static MaintenancePeriod parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaintenancePeriod parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaintenancePeriod parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaintenancePeriod parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaintenancePeriod parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaintenancePeriod parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaintenancePeriod parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaintenancePeriod parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaintenancePeriod parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MaintenancePeriod parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaintenancePeriod parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaintenancePeriod parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MaintenancePeriod prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MaintenancePeriod, Builder> implements
            MaintenancePeriodOrBuilder {
        private Builder() {
            super(MaintenancePeriod.defaultInstance());
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MaintenancePeriod();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "maintenancePeriod_",
                        "alertVisibilityPeriod_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" + "\u0002\u1009" + "\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MaintenancePeriod> parser = PARSER;
                if (parser == null) {
                    synchronized (MaintenancePeriod.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MaintenancePeriod>(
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

    public boolean hasMaintenancePeriod() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasAlertVisibilityPeriod() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    private static final MaintenancePeriod DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MaintenancePeriod();
        GeneratedMessageLite.registerDefaultInstance(
                MaintenancePeriod.class, DEFAULT_INSTANCE);
    }

    public static MaintenancePeriod getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MaintenancePeriod> PARSER;

    public static Parser<MaintenancePeriod> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    static MaintenancePeriod defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
