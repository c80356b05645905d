// Stand-in for androidx.core.content.FileProvider.SimplePathStrategy (androidx.core): the named
// roots of one authority, and the mapping between files under them and content URIs.
package app.content;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileRootConfig {
    public final String authority;
    public final HashMap roots = new HashMap();

    public FileRootConfig(String authority) {
        this.authority = authority;
    }

    public static boolean belongsToRoot(String path, String root) {
        if (root.endsWith("/")) root = root.substring(0, root.length() - 1);
        return path.equals(root) || path.startsWith(root + "/");
    }

    public Uri getUriForFile(File file) throws IOException {
        // An IOException from canonicalizing escapes as is in this stub; AndroidX's FileProvider
        // wraps it in an IllegalArgumentException.
        String path = file.getCanonicalPath();
        Map.Entry<String, File> best = null;
        for (Map.Entry<String, File> e : (Iterable<Map.Entry<String, File>>) roots.entrySet()) {
            String root = e.getValue().getPath();
            if (belongsToRoot(path, root) && (best == null || root.length() > best.getValue().getPath().length())) best = e;
        }
        if (best == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        String root = best.getValue().getPath();
        String rest = path.length() <= root.length() ? "" : path.substring(root.endsWith("/") ? root.length() : root.length() + 1);
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(best.getKey()) + "/" + Uri.encode(rest, "/")).build();
    }

    public File getFileForUri(Uri uri) throws IOException {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = (File) roots.get(Uri.decode(path.substring(1, split)));
        if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
        // Here too a canonicalizing failure stays an IOException, where AndroidX throws
        // IllegalArgumentException.
        File file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
        if (!belongsToRoot(file.getPath(), root.getPath())) throw new SecurityException("Resolved path jumped beyond configured root");
        return file;
    }
}
