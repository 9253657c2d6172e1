/*
 * A task that ImCoreContext.dispatch runs after a delay (OpenImManager.runAfterDelay); the
 * recovery's RecoveryTask is one.
 */
package com.aldavio.core.im;

interface ImEventCallback extends Runnable {
}
