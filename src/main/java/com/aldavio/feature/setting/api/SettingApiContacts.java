/*
 * Declares a final class with no members, so it holds nothing.
 */
package com.aldavio.feature.setting.api;

public final class SettingApiContacts {
}
