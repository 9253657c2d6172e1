/*
 * Final class with no members, so it cannot be subclassed and holds no values.
 */
package com.aldavio.core.base.router;

public final class RouterPaths {
}
