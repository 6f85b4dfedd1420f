package com.dalvitro.android.util;

import android.net.Uri;
import android.os.Build;

public class WebUtils {
    private static String cachedUserAgent;

    /** Compares two URLs, ignoring a single trailing slash on either. */
    public static boolean urlsEqual(String url1, String url2) {
        // A null argument throws from endsWith. Only one slash is dropped: "a/b/" equals "a/b",
        // but "a/b//" does not.
        return Uri.parse(url1.endsWith("/") ? url1.substring(0, url1.length() - 1) : url1).equals(Uri.parse(url2.endsWith("/") ? url2.substring(0, url2.length() - 1) : url2));
    }

    /** Builds the user agent once; later calls return the cached value. */
    public static String buildUserAgent(String appName) {
        // The first appName wins, and later calls get the cached string even with a different
        // name.
        if (cachedUserAgent == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(appName);
            sb.append(' ');
            // The result reads "<appName> 4.69.1 (Android <release>; <model> Build/<id>)".
            sb.append("4.69.1");
            sb.append(" (Android ");
            sb.append(Build.VERSION.RELEASE);
            sb.append("; ");
            sb.append(Build.MODEL);
            sb.append(" Build/");
            sb.append(Build.ID);
            sb.append(')');
            cachedUserAgent = sb.toString();
        }
        return cachedUserAgent;
    }
}
