/*
 * Saves, loads and deletes one StoredValue as UTF-8 text in an app-private file, with one shared
 * store per file name. getInstance hands out the same object for a given file name, so
 * synchronizing on that object keeps save, load and delete on that file from overlapping within
 * the process. Load returns null when the file is absent or its text is not a valid JSON object.
 */
package o;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PersistedStore {

    private final Context context;
    private final String fileName;
    private static final Map<String, PersistedStore> instances = new HashMap<>();

    private PersistedStore(final Context context, final String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public Void save(StoredValue value) throws IOException {
        synchronized(this) {
            // MODE_PRIVATE replaces any earlier file content rather than appending to it.
            FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                outputStream.write(value.toString().getBytes("UTF-8"));
            } finally {
                outputStream.close();
            }
        }
        return null;
    }

    public StoredValue load() throws IOException {
        synchronized(this) {

            FileInputStream inputStream = null;
            try {
                inputStream = context.openFileInput(fileName);
                // The byte count reported as available is taken as the whole file size for the
                // single read below.
                int fileSize = inputStream.available();

                byte[] buffer = new byte[fileSize];
                inputStream.read(buffer, 0, fileSize);
                String content = new String(buffer, "UTF-8");
                return StoredValue.fromJson(new JSONObject(content));
            } catch(JSONException | FileNotFoundException ex) {
                return null;
            } finally {
                if(inputStream != null) {
                    inputStream.close();
                }
            }
        }
    }

    public Void delete() {
        synchronized(this) {
            context.deleteFile(fileName);
        }
        return null;
    }

    /**
     * Class-level lock guards the shared map; the first caller's Context is kept, and later calls
     * with the same file name get that instance, ignoring their own context argument.
     */
    public static synchronized PersistedStore getInstance(final Context context, final String fileName) {
        if (!instances.containsKey(fileName)) {
            instances.put(fileName, new PersistedStore(context, fileName));
        }
        return instances.get(fileName);
    }

    String getFileName() {
        return fileName;
    }
}
