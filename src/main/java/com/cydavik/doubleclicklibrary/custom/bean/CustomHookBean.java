/*
 * Class with no fields or methods, only the default constructor.
 */
package com.cydavik.doubleclicklibrary.custom.bean;

public class CustomHookBean {

}
