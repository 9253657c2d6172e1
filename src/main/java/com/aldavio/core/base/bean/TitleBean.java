/*
 * Holds a name, an int type and a selection flag; the flag starts as false and only setSelector
 * changes it.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class TitleBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private int type;
    /**
     * Boxed, so setSelector(null) stores null, and if (getSelector()) then throws
     * NullPointerException on unboxing.
     */
    private Boolean isSelector = false;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelector(Boolean selector) {
        isSelector = selector;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Boolean getSelector() {
        return isSelector;
    }



    @Override
    public String toString() {
        return "TitleBean{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", isSelector=" + isSelector +
                '}';
    }
}
