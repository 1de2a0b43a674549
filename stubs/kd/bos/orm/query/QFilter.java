// Stand-in for the platform's query filter: "=" and "in".
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class QFilter {
    private final String field;
    private final Collection<?> values;

    /**
     * cp is ignored: this stub only tests equality, unlike the platform's operator-driven QFilter.
     */
    public QFilter(String field, String cp, Object value) {
        this.field = field;
        this.values = value instanceof Collection ? (Collection<?>) value : Collections.singleton(value);
    }

    /** 行的字段值等于其中一个值时匹配 */
    public boolean match(Map<String, Object> row) {
        String actual = String.valueOf(row.get(field));
        return values.stream().anyMatch(value -> String.valueOf(value).equals(actual));
    }
}
