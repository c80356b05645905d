// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper (emoji2): the platform draws
// emoji itself, so it does nothing.
package text;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView textView) { }
}
