// Stand-in for Firebase measurement's logger (levels). Library-only: logs nothing.
package app.measurement;

public class MeasurementLog {
    public final Level verbose = new Level();
    public final Level debug = new Level();
    public final Level warning = new Level();
    public final Level warn = warning;
    public final Level error = new Level();

    public static class Level {
        public void log(String message) {
        }

        public void print(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logWithArgs(Object a, Object b, String message) {
        }

        public void logWithThreeArgs(String message, Object a, Object b, Object c) {
        }
    }
}
