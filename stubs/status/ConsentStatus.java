// Stand-in for UMP's ConsentInformation.ConsentStatus constants.
package status;

public enum ConsentStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
