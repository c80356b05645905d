/*
 * Lets a type write itself as JSON to an Android JsonWriter.
 */
package app.sdk.util;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {

    void writeJson(JsonWriter jsonWriter) throws IOException;
}
