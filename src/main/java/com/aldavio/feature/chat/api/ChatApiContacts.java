/*
 * Final class declaring no members, fields or constructors.
 */
package com.aldavio.feature.chat.api;

public final class ChatApiContacts {

}
