/*
 * Event with no state; its constructor reads the clock and discards the result.
 */
package com.aldavio.core.im;

public class ImSdkReadyEvent {

  public ImSdkReadyEvent() {
    System.currentTimeMillis();
  }

}
