/*
 * Reply of /v2/prop/list: the prop groups for sale (propId, propType, name, price) and, per group, the
 * props the user holds (id, num). check is the dialog's selection, not sent by the server.
 */
package com.aldavio.feature.profile.bean;

import java.util.List;

public class PropListBean {
    private int code;
    private Object msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            /**
             * propId identifies the group for sale, while ListItemDTO.id identifies a single prop
             * that the user holds inside that group.
             */
            private int propId;
            private int propType;
            private String propName;
            /**
             * The price is kept as a String, so callers can show it as text; doing arithmetic with
             * it needs a parse.
             */
            private String money;
            /**
             * check starts false and changes only through setCheck, which the chooser uses for its
             * single choice; it is the one mutable field in this reply.
             */
            private boolean check;
            /**
             * The held props of each group form a nested list that stays null when never set, so
             * an empty group and an unset list look different.
             */
            private List<ListItemDTO> list;

            public int getPropId() {
                return propId;
            }

            public int getPropType() {
                return propType;
            }

            public String getPropName() {
                return propName;
            }

            public String getMoney() {
                return money;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<ListItemDTO> getList() {
                return list;
            }

            public static class ListItemDTO {
                private Integer id;
                /**
                 * num is an Integer and reads null when never set, so it must be checked before it
                 * is used as a count.
                 */
                private Integer num;

                public Integer getId() {
                    return id;
                }

                public Integer getNum() {
                    return num;
                }
            }
        }
    }
}
