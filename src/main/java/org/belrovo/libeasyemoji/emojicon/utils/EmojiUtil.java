/*
 * Declares an empty public utility class with no fields or methods.
 */
package org.belrovo.libeasyemoji.emojicon.utils;

public class EmojiUtil {
}
