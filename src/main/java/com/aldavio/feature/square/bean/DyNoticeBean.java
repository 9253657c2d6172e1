/*
 * A Serializable response for the new-post check: a primitive code, an untyped message, and a
 * DataBean holding four string fields. Getters and setters only pass references along, and
 * toString nests the data's own output.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;

public class DyNoticeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A primitive int, so an absent code reads as 0 rather than null.
     */
    private int code;
    private Object msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DyNoticeBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Every field here is a String, so the reader has to interpret each value itself.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String square;
        private String topicSquare;
        private String smallWorld;
        /**
         * Declared last, but its getter and setter come first, and toString prints it last.
         */
        private String focusSquare;


        public String getFocusSquare() {
            return focusSquare;
        }

        public void setFocusSquare(String focusSquare) {
            this.focusSquare = focusSquare;
        }

        public String getSquare() {
            return square;
        }

        public void setSquare(String square) {
            this.square = square;
        }

        public String getTopicSquare() {
            return topicSquare;
        }

        public void setTopicSquare(String topicSquare) {
            this.topicSquare = topicSquare;
        }

        public String getSmallWorld() {
            return smallWorld;
        }

        public void setSmallWorld(String smallWorld) {
            this.smallWorld = smallWorld;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field prints as square='null'.
            return "DataBean{" +
                    "square='" + square + '\'' +
                    ", topicSquare='" + topicSquare + '\'' +
                    ", smallWorld='" + smallWorld + '\'' +
                    ", focusSquare='" + focusSquare + '\'' +
                    '}';
        }
    }
}
