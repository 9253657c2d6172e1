/*
 * An empty final class that declares no fields, methods or constants.
 */
package com.aldavio.feature.square.api;

public final class SquareApiContacts {
}
