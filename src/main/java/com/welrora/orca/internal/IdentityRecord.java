package com.welrora.orca.internal;

import com.welrora.core.CountryNetworkModel;
import java.util.Date;

/**
 * Only the code, the active flag and the two dates can be set through this interface.
 */
public interface IdentityRecord {
    Date getCreatedAt();

    CommandPayload getCommandPayload();

    void setCode(String str);

    void setActive(boolean z);

    CountryNetworkModel.Document getDocumentInfo();

    void setIssueDate(Date date);

    void setExpiryDate(Date date);

    boolean isVerified();

    boolean isLocked();

    boolean isRevoked();

    Date getUpdatedAt();

    boolean isDeleted();

    String getToken();
}
