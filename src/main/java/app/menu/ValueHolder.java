package app.menu;

/** A holder of one value; DispatchingCallback kind 16 reaches the ExactAlarmPrompt through two of them. */
public final class ValueHolder {
    public Object value;
}
