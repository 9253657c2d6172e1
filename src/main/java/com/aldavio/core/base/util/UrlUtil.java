/*
 * Extracts one query parameter's raw value from a URL string by splitting the text after the first
 * '?' on '&' and each pair at its first '='.
 */
package com.aldavio.core.base.util;

import java.util.HashMap;

/** @noinspection ALL*/ public class UrlUtil {
    public static String getQueryParam(String sourceUrl, String paramName) {
        if (sourceUrl == null) return null;
        UrlEntity entity = new UrlEntity();
        sourceUrl = sourceUrl.trim();
        if (!sourceUrl.equals("")) {
            String[] urlParts = sourceUrl.split("\\?", 2);
            if (urlParts.length == 2 && !urlParts[1].isEmpty()) {
                String[] params = urlParts[1].split("&");
                entity.params = new HashMap<>();
                for (String param : params) {
                    if (!param.isEmpty()) {
                        // Pairs without '=' or with an empty name are skipped, and a later
                        // duplicate overwrites an earlier one: for "p?a=1&b=&=c&d&a=2", a gives
                        // "2", b gives "" and nothing else is stored.
                        int index = param.indexOf("=");
                        if (index > 0) {
                            String name = param.substring(0, index);
                            String value = param.substring(index + 1);
                            entity.params.put(name, value);
                        }
                    }
                }
            }
        }
        // Null when the input is null, blank or has no query text; values are returned without URL
        // decoding.
        if (entity.params == null) return null;
        return entity.params .get(paramName);
    }

    public static class UrlEntity {
        public HashMap<String, String> params;
    }

}
