// Stand-in for an unidentified library's insert request (handler). Library-only.
package app.editor;

public class InsertRequest {
    public Object handler;
}
