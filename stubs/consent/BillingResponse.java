// Stand-in for UMP's consent-info server response (library-only; the name is the code's).
package consent;

import java.util.List;

public class BillingResponse {
    public int status;
    public Object errorMessage;
    public int consentStatus;
    public Object infoId;
    public Object infoType;
    public List storedInfoKeys;
    public List storedInfos;
}
