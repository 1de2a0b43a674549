// Stand-in for the platform's data row: a row keyed by field name.
package kd.bos.dataentity.entity;

import java.util.HashMap;

public class DynamicObject extends HashMap<String, Object> {

    /** 取字段的字符串值 */
    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : String.valueOf(value);
    }

    /** 取字段的长整数值，空值为0 */
    public long getLong(String field) {
        Object value = get(field);
        return value == null ? 0L : Long.parseLong(String.valueOf(value));
    }
}
