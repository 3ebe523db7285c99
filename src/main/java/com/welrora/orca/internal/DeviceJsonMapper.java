/*
 * Serializes DeviceMetaData to JSON. toJson places the nested metadata object under a
 * "deviceMetaData" key. That inner object carries the language, region and model, plus the
 * latitude and longitude read from the metadata's location.
 */
package com.welrora.orca.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceJsonMapper {
  private static final JSONObject buildLocationJson(StartSignatureMetadata metadata) throws JSONException {
    // org.json drops a key whose value is null and throws JSONException for a NaN or infinite
    // number, so missing fields vanish and bad coordinates abort the whole call.
    return new JSONObject()
        .put("language", metadata.getLanguage())
        .put("region", metadata.getRegion())
        .put("model", metadata.getModel())
        .put("latitude", metadata.getLocation().getLatitude())
        .put("longitude", metadata.getLocation().getLongitude());
  }

  public static final JSONObject toJson(DeviceMetaData deviceMetaData) throws JSONException {
    return wrapDeviceMetaData(deviceMetaData);
  }

  private static final JSONObject wrapDeviceMetaData(DeviceMetaData metadata) throws JSONException {
    return new JSONObject()
        .put("deviceMetaData", buildLocationJson(metadata.getMetadata()));
  }
}
