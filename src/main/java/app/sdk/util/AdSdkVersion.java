/*
 * Holds an SDK version as a prebuilt string plus its major and minor numbers and two flags, and
 * writes them into a Parcel as one framed object. The integer constructors derive the string and
 * pass it to the full constructor. The static CREATOR is the Parcelable hook Android uses to
 * rebuild instances.
 */
package app.sdk.util;

import android.os.Parcel;
import android.os.Parcelable;

import ads.IndexedCreator;
import parcelable.BaseParcelable;
import serialization.ParcelWriter;

public final class AdSdkVersion extends BaseParcelable {

    public static final Parcelable.Creator<AdSdkVersion> CREATOR = new IndexedCreator(11);

    public final String versionString;

    public final int major;

    public final int minor;

    public final boolean isReleaseFlag;

    public final boolean forceFlag;

    public AdSdkVersion(
            String version,
            int major,
            int minor,
            boolean isReleaseFlag,
            boolean forceFlag) {
        this.versionString = version;
        this.major = major;
        this.minor = minor;
        this.isReleaseFlag = isReleaseFlag;
        this.forceFlag = forceFlag;
    }

    public AdSdkVersion(int major, int minor, boolean releaseFlag) {
        // Defaults the fourth flag to false.
        this(major, minor, releaseFlag, false);
    }

    public AdSdkVersion(int major, int minor, boolean isRelease, boolean debugFlag) {
        // Builds the string from the numbers and the release flag: major 3, minor 7 and release
        // true give "afma-sdk-a-v3.7.0", while release false ends the string in ".1".
        this("afma-sdk-a-v" + major + "." + minor + "." + (isRelease ? "0" : "1"),
                major, minor, isRelease, debugFlag);
    }

    public static AdSdkVersion createDefault() {
        return new AdSdkVersion(12451000, 12451000, true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int p = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.versionString);
        // Fields 3 to 6 each get a header call followed by a raw writeInt; the two booleans go out
        // as 1 or 0.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.isReleaseFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.forceFlag ? 1 : 0);
        // Closes the object with the position p returned by beginObject, so these two calls must
        // stay paired.
        ParcelWriter.endObject(parcel, p);
    }

}
