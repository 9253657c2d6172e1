/*
 * Adds no state; each constructor forwards its tag and data unchanged to BaseEvent.
 */
package com.aldavio.core.base.bean;

public class EventUtil extends BaseEvent{

    private static final long serialVersionUID = 1L;

    public EventUtil() {
        super();
    }

    public EventUtil(String tag) {
        super(tag);
    }

    public EventUtil(String tag, Object data) {
        super(tag, data);
    }
}
