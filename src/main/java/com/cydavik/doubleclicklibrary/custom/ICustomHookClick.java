/*
 * Empty interface that declares no members.
 */
package com.cydavik.doubleclicklibrary.custom;

public interface ICustomHookClick {

}
