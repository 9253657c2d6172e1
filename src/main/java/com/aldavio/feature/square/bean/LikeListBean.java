/*
 * A response holder for a like list whose data field is untyped, with getDataList turning it into
 * a list of DataBean. The raw data may already hold DataBean objects or may be a list of maps. The
 * map case is converted by writing it out as JSON and reading it back with the shared Gson
 * instance. Every other shape yields an empty list.
 */
package com.aldavio.feature.square.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavio.core.base.util.AppLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LikeListBean implements Serializable {
    private static final String TAG = "LikeListBean";
    private static final long serialVersionUID = 1L;
    /**
     * A single Gson instance shared by all beans; as a static field it is not serialized with the
     * bean.
     */
    private static final Gson GSON = new Gson();
    private int code;
    private Object msg;
    /**
     * Untyped so it can hold either a typed list or a generic list of maps; read it through
     * getDataList.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * 获取安全的 dataList
     * 始终返回 List<DataBean>，即使 data 类型是 List<Map>
     */
    public List<DataBean> getDataList() {
        // Every fallback returns a new empty list, so callers never get null.
        if (data == null) {
            return new ArrayList<>();
        }
        
        if (data instanceof List) {
            List<?> list = (List<?>) data;
            if (list.isEmpty()) {
                return new ArrayList<>();
            }
            
            // 检查第一个元素是否是 DataBean
            Object firstItem = list.get(0);
            // Only the first element is checked, and the rest are assumed to match. This branch
            // returns the same list instance rather than a copy, so changing the result changes
            // data.
            if (firstItem instanceof DataBean) {
                return (List<DataBean>) data;
            }
            
            // 如果是 Map，转换为 List<DataBean>
            if (firstItem instanceof Map) {
                try {
                    // Example: a list holding one map with userCode and imgHead keys becomes a
                    // one-element JSON array, then one DataBean with both fields set. Keys with no
                    // matching field are dropped.
                    String jsonStr = GSON.toJson(data);
                    return GSON.fromJson(jsonStr, new TypeToken<List<DataBean>>() {}.getType());
                } catch (Exception e) {
                    AppLog.logException(e);
                    return new ArrayList<>();
                }
            }
        }
        
        // Reached when data is not a list at all, for example a string, or when its first element
        // is neither a DataBean nor a Map.
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return "LikeListBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String userCode;
        private String imgHead;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getImgHead() {
            return imgHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "userCode='" + userCode + '\'' +
                    ", imgHead='" + imgHead + '\'' +
                    '}';
        }
    }
}
