/*
 * Holds a reply as a code, a message and one DataBean carrying an award count and two task lists,
 * each task item having only an id.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * Reply of the beauty contest tasks: the award count, one-time tasks and daily (repeat) tasks.
 */
public class BeautyTaskBean {

    private int code;
    private Object msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int taskAwardNum;
        /**
         * One-time tasks, shown by BeautyTaskAdapter; null when the reply leaves the list out.
         */
        private List<TaskBean> task;
        /**
         * Repeat tasks, kept in a list of their own type, shown by BeautyTaskDayAdapter.
         */
        private List<TaskRepeatBean> taskRepeat;

        public int getTaskAwardNum() {
            return taskAwardNum;
        }

        public List<TaskBean> getTask() {
            return task;
        }

        public List<TaskRepeatBean> getTaskRepeat() {
            return taskRepeat;
        }

        /**
         * Each item holds only an id; the two task types are separate classes even though both
         * hold the same field.
         */
        public static class TaskBean {
            private int id;

            public int getId() {
                return id;
            }
        }

        public static class TaskRepeatBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
