/*
 * Interface that delivers one selected integer index to whoever implements it.
 */
package app.ui2;

public interface IndexCallback {
    void onIndexSelected(int index);
}
