/*
 * Declares an empty public class with no fields or methods.
 */
package com.aldavio.feature.home.api;

public class HomeApiContacts {
}
