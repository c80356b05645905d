/*
 * Creates instances for a component container in one of two ways picked by kind. Kind 0 reads the
 * container's Context and turns one platform fact into a ComponentInfo named by traceName: target
 * SDK, min SDK, device form factor or installer package. Any other kind runs a wrapped Component's
 * own factory inside a Trace section named traceName. The three fields are set once in the
 * constructor, so create can be called any number of times with the same result shape.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.components.Component;
import app.components.InstanceFactory;
import app.container.ComponentContainer;
import app.insets.KindedExtractor;

// Either builds a platform info entry (kind 0) or wraps another component's factory in a trace section.
public final class ComponentFactory implements InstanceFactory {
    /**
     * Chooses the branch in create: 0 needs source to be a ValueExtractor that is also a
     * KindedExtractor, and any other value needs source to be a Component.
     */
    public final int kind;
    /**
     * Becomes the ComponentInfo name for kind 0 and the trace section label otherwise.
     */
    public final String traceName;
    public final Object source;

    public ComponentFactory(int kind, Object source, String traceName) {
        this.kind = kind;
        this.traceName = traceName;
        this.source = source;
    }

    @Override
    public Object create(ComponentContainer container) {
        int i = this.kind;
        Object obj = this.source;
        String str = this.traceName;
        switch (i) {
            case 0:
                ValueExtractor extractor = (ValueExtractor) obj;
                Context context = (Context) container.get(Context.class);
                // Stays empty when ApplicationInfo is null, when no feature matches, or when there
                // is no installer, so ComponentInfo always gets a non-null value.
                String string = "";
                // The extractor's own kind picks the fact. For example, kind 19 with
                // targetSdkVersion 34 yields "34".
                switch (((KindedExtractor) extractor).kind) {
                    case 19:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            string = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 20:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            string = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 21:
                        // Features are tested in order (television, watch, automotive, embedded)
                        // and the first match wins, so a device reporting two of them gets the
                        // earlier label.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            string = "tv";
                        } else {
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                string = "watch";
                            } else {
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    string = "auto";
                                } else {
                                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                        string = "embedded";
                                    }
                                }
                            }
                        }
                        break;
                    // Any extractor kind other than 19, 20 and 21 reports the installer package,
                    // passed through FirebaseCommonRegistrar.a, for this app's own package name.
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            string = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new ComponentInfo(str, string);
            default:
                Component component = (Component) obj;
                try {
                    // endSection sits in finally, so the section opened here is closed even when
                    // the wrapped factory throws.
                    Trace.beginSection(str);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
