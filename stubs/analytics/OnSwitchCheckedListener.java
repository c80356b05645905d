// Stand-in for Firebase measurement's service (manager; the name is the code's). Library-only.
package analytics;

public class OnSwitchCheckedListener {
    public MeasurementManager manager;
}
