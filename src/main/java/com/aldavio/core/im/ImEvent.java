/*
 * Event type extending BaseEvent with no added fields.
 */
package com.aldavio.core.im;

import com.aldavio.core.base.bean.BaseEvent;

public class ImEvent extends BaseEvent {

  private static final long serialVersionUID = 1L;

  public ImEvent(String msg) {
    super(msg);
  }

  public ImEvent(String msg, Object data) {
    super(msg, data);
  }
}
