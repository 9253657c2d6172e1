/*
 * Declares an empty class with no fields or methods.
 */
package com.aldavio.core.ui.util;

public class TextViewUtil {}
