package com.evrozo.mobile.framework.util;

import android.os.Build;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class LogFileUtils {

    /**
     * Result of buildLogLocation: the tag to print, the caller's method location lines and the
     * prefix placed before the message.
     */
    private class LogLocation{

        String tag;
        String[] stackLines;
        String prefix;

        LogLocation(String tag, String[] stackLines, String prefix){
            this.tag = tag;
            this.stackLines = stackLines;
            this.prefix = prefix;
        }
    }

    private static final String ARGS_KEY = "args";
    private static final String NULL_STRING = "null";

    static final private String LINE_SEPARATOR = System.getProperty("line.separator");
    @Inject FileStorage fileStorage;
    @Inject StorageManager storageManager;
    private String         cryptoKey        = null;
    private String         globalTag        = "";
    private boolean        globalTagEmpty   = true;

    private int            stackDepth       = 1;

    /**
     * Indexed by the low nibble of the level; indices 2 to 7 line up with android.util.Log's
     * VERBOSE to ASSERT, so a low nibble above 7 is out of range.
     */
    private final char[] levelChars = {
            ' ', ' ', 'V', 'D', 'I', 'W', 'E', 'A'
    };

    @Inject
    public LogFileUtils(){

    }

    /**
     * Only text starting exactly with { or [ is reindented with four spaces; leading whitespace,
     * other text or a parse error leaves the input unchanged.
     */
    private String formatJson(String json) {
        try {
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                json = jsonObject.toString(4);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private String formatXml(String xml) {


        try {
            StreamSource xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());

            TransformerFactory factory = TransformerFactory.newInstance();
            try {
                // Block external DTDs and stylesheets where the implementation supports it
                factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
            } catch (IllegalArgumentException ignored) {
            }
            Transformer transformer = factory.newTransformer();
            transformer.setOutputProperty("indent", "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

            transformer.transform(xmlInput, xmlOutput);

            // Adds a line break after the first >, splitting the first tag from what follows; any
            // failure above returns the input unchanged.
            xml = xmlOutput.getWriter().toString().replaceFirst(">", ">" + LINE_SEPARATOR);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return xml;

    }

    private LogLocation buildLogLocation(String tag) {
        String className;
        String methodLocation;
        String prefix;
        final String separator = ": ";

        // A non-empty global tag skips the stack walk entirely, giving a plain ": " prefix and no
        // location lines.
        if (globalTagEmpty == false) {
            return new LogLocation(globalTag, null, separator);
        }
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // Index 3 skips this method, logWriteFile and one more frame, so it points at the code
        // that called whatever called logWriteFile.
        StackTraceElement targetElement = stack[3];

        String fileName = targetElement.getFileName();
        if (fileName != null) {
            // Truncate the extension (".java" or ".kt").
            int index = fileName.indexOf('.');
            // For example MainActivity.java becomes MainActivity.
            className = index == -1 ? fileName : fileName.substring(0, index);
        } else {
            // There is no source file.
            className = targetElement.getClassName();
            // For com.app.Outer$Inner the last dot segment is Outer$Inner, cutting at $ below
            // leaves Outer, and fileName becomes Outer.java.
            String[] classNameInfo = className.split("\\.");
            if (classNameInfo.length > 0) {
                className = classNameInfo[classNameInfo.length - 1];
            }
            // Sometimes there's a $ sign in the class name.
            int index = className.indexOf('$');
            if (index != -1) {
                className = className.substring(0, index);
            }

            fileName = className + ".java";
        }

        // A non-empty caller tag replaces the derived class name; tag must not be null because
        // isEmpty is called on it.
        if (globalTagEmpty == false || tag.isEmpty() == false) {
            className = tag;
        }

        String threadName = Thread.currentThread().getName();
        methodLocation = new Formatter().format("%s(%s:%d)", targetElement.getMethodName(),
                fileName, targetElement.getLineNumber()).toString();

        prefix =" ["+ methodLocation +"]" + separator  ;
        if (stackDepth <= 1) {
            return new LogLocation(className, new String[] {methodLocation}, prefix);
        }
        int depth = Math.min(stackDepth, stack.length - 3);
        String[] arr = new String[depth];
        arr[0] = methodLocation;

        String stackOffset = new Formatter().format("%" + (threadName.length() + 2) + "s", "").toString();

        for (int i = 1; i < depth; i++) {
            StackTraceElement e = stack[i + 3];
            arr[i] = new Formatter().format("%s%s(%s:%d)", stackOffset, e.getMethodName(),
                    e.getFileName(), e.getLineNumber()).toString();
        }
        return new LogLocation(className, arr, prefix);
    }
    private String formatMessage(int type, Object... args) {
        String msg;
        // A null varargs array, as from passing a lone null cast to Object[], prints as "null".
        if (args == null) {
            msg = NULL_STRING;
        } else if (args.length == 1) {
            Object object = args[0];
            msg = (object == null ? NULL_STRING : object.toString());
            // Only a single argument gets format handling: high nibble 0x20 pretty-prints JSON and
            // 0x30 XML, so level 0x24 formats JSON and is shown with the letter I.
            if ((type & 0xf0) == 32) {
                msg = formatJson(msg);
            } else if ((type & 0xf0) == 48) {
                msg = formatXml(msg);
            }
        } else {
            // Several arguments become one line each, such as args[0] = a then args[1] = null,
            // each ending with the line separator.
            StringBuilder sb = new StringBuilder();
            for (int i = 0, N = args.length; i < N; i++) {
                Object object = args[i];
                sb.append(ARGS_KEY);
                sb.append("[");
                sb.append(i);
                sb.append("]");
                sb.append(" = ");
                String str = (object == null ? NULL_STRING : object.toString());
                sb.append(str);
                sb.append(LINE_SEPARATOR);
            }
            msg = sb.toString();
        }
        return msg;
    }



    public String getDeviceInfo() {

        StringBuilder sb = new StringBuilder();
        sb.append("\n************* Log Head ****************");
        sb.append("\nDevice Manufacturer: " + Build.MANUFACTURER);
        sb.append("\nDevice Model       : " + Build.MODEL);
        sb.append("\nAndroid Version    : " + Build.VERSION.RELEASE);
        sb.append("\nAndroid SDK        : " + Build.VERSION.SDK_INT);
        sb.append("\n************* Log Head ****************\n\n");

        return "  " + (cryptoKey != null ? AesGcmEncryption.encryptXOR(sb.toString(), cryptoKey) : sb.toString()) + LINE_SEPARATOR;
    }

    public void logWriteFile(int level, String tag, Object... objects) {

        LogLocation logLocation = buildLogLocation(tag);

        // The high nibble selects the message format, the low nibble the log level
        String msg = formatMessage(level, objects);
        msg = logLocation.prefix + msg;
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", new Locale("tr", "TR")).format(new Date());

        String fileFinalMsg = cryptoKey != null ? AesGcmEncryption.encryptXOR(msg, cryptoKey) : msg;

        StringBuilder sb = new StringBuilder();
        // No space separates the timestamp from the level letter, so the letter directly follows
        // the milliseconds, then a slash, the tag, two spaces and the message.
        sb.append(timestamp)
                .append(levelChars[level & 0xf])
                .append("/")
                .append(logLocation.tag)
                .append("  ")
                .append(fileFinalMsg)
                .append(LINE_SEPARATOR);

        String fullPath = storageManager.getPersistentKeyValueStorage().getString("freamwork_log_full_path", "");

        // With no stored path the line is built but nothing is written.
        if(fullPath.isEmpty() == false) {
            fileStorage.saveFile(sb.toString(), fullPath);
        }
    }

    public void setCryptoKey(String cryptoKey) {

        this.cryptoKey = cryptoKey;
    }

    /**
     * globalTag must not be null; an empty string turns stack-based tags back on, while any other
     * value is used as the tag for every later line.
     */
    public void setGlobalTag(String globalTag) {

        this.globalTag = globalTag;
        globalTagEmpty = globalTag.isEmpty();
    }
}
