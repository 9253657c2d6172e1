/*
 * Supplies a raw list of custom hooks with no element type fixed.
 */
package com.cydavik.doubleclicklibrary.custom;

import java.util.List;

public interface IAddCustomHookClick {
    List getCustomHooks();
}
