package app.callbacks;

/** Holds the object a callback acts for; ActionRunner kind 1 reaches the tutorial through two of them. */
public final class CallbackHolder {
    public Object owner;
}
