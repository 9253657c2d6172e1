/*
 * Final class with no members; nothing can extend or use it.
 */
package com.aldavio.feature.profile.api;

public final class ProfileApiContacts {}
