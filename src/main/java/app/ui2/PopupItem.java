package app.ui2;

/**
 * One row of a backup file's popup menu: its text, its icon and the coins it costs ("" for none).
 */
public final class PopupItem {
    public final String text;
    public final int iconRes;
    public final String coins;

    public PopupItem(String text, int iconRes, String coins) {
        this.text = text;
        this.iconRes = iconRes;
        this.coins = coins;
    }
}
