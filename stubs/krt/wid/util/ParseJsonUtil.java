// Stand-in for the krt.wid JSON helper, on fastjson.
package krt.wid.util;

import com.alibaba.fastjson.JSON;

public class ParseJsonUtil {
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T getBean(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
