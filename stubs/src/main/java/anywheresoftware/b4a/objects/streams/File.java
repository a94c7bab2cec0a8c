// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/** Files in a folder or in the app's assets (read only). Text is UTF-8. */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }

    public static boolean Exists(String dir, String file) {
        if (dir.equals(ASSETS)) {
            try (InputStream in = BA.applicationContext.getAssets().open(file)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, file).exists();
    }

    public static boolean Delete(String dir, String file) { return new java.io.File(dir, file).delete(); }

    public static InputStream OpenInput(String dir, String file) throws IOException {
        return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
    }

    /**
     * Always creates or truncates the file. B4A's public File.OpenOutput also takes an Append
     * flag, and this stub has nothing that appends.
     */
    private static OutputStream openOutput(String dir, String file) throws IOException {
        return new FileOutputStream(new java.io.File(dir, file));
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource); OutputStream out = openOutput(dirTarget, fileTarget)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    public static String ReadString(String dir, String file) throws IOException {
        try (InputStream in = OpenInput(dir, file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static void WriteString(String dir, String file, String text) throws IOException {
        try (OutputStream out = openOutput(dir, file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One item per line. */
    public static List ReadList(String dir, String file) throws IOException {
        java.util.List<Object> items = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) items.add(line);
        }
        return AbsObjectWrapper.ConvertToWrapper(new List(), items);
    }

    /** Each item as String.valueOf, one per line. */
    public static void WriteList(String dir, String file, List list) throws IOException {
        try (Writer w = new OutputStreamWriter(openOutput(dir, file), StandardCharsets.UTF_8)) {
            for (Object o : list.getObject()) w.write(String.valueOf(o) + "\n");
        }
    }

    /** A properties file of key=value lines. */
    public static void WriteMap(String dir, String file, Map map) throws IOException {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (Writer w = new OutputStreamWriter(openOutput(dir, file), StandardCharsets.UTF_8)) {
            p.store(w, null);
        }
    }

    public static Map ReadMap(String dir, String file) throws IOException {
        Properties p = new Properties();
        try (InputStreamReader r = new InputStreamReader(OpenInput(dir, file), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        Map m = new Map();
        m.Initialize();
        for (String k : p.stringPropertyNames()) m.Put(k, p.getProperty(k));
        return m;
    }
}
