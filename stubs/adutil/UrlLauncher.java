// Stand-in for the URL opener of the ads SDK (Google Mobile Ads): opens the page in a browser.
package adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlLauncher {
    public static void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
