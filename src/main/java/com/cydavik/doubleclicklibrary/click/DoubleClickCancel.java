/*
 * Empty marker interface that declares no methods or constants.
 */
package com.cydavik.doubleclicklibrary.click;

public interface DoubleClickCancel {

}
