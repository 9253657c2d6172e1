/*
 * Empty interface with no methods, so implementing it adds no obligations on a class.
 */
package com.aldavio.core.base.mvp;

public interface BaseView {
}
