/*
 * Stand-in for vivo Push (not served here): a notification the user tapped, with the custom params sent along.
 */
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {

    private Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }
}
