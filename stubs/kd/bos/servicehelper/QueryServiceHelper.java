// Stand-in for the platform's database queries: an in-memory store of rows per entity name.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    /** 按字段名、值成对保存一行到实体 */
    public static void save(String entity, Object... fieldValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < fieldValues.length; i += 2) {
            row.put((String) fieldValues[i], fieldValues[i + 1]);
        }
        STORE.computeIfAbsent(entity, key -> new ArrayList<>()).add(row);
    }

    /** 清空所有实体的行 */
    public static void clear() {
        STORE.clear();
    }

    /** 查询满足全部过滤条件的行 */
    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters) {
        return query(entity, selectFields, filters, null);
    }

    /** 查询满足全部过滤条件的行，按orderBy字段升序，只带回所选字段 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters, String orderBy) {
        Stream<DynamicObject> rows = STORE.getOrDefault(entity, Collections.emptyList()).stream()
                .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.match(row)));
        if (orderBy != null) {
            // Here orderBy is one field sorted ascending; the platform also accepts "desc" and
            // several comma-separated orders.
            rows = rows.sorted((a, b) -> ((Comparable) a.get(orderBy)).compareTo(b.get(orderBy)));
        }
        DynamicObjectCollection result = new DynamicObjectCollection();
        rows.forEach(row -> {
            DynamicObject selected = new DynamicObject();
            for (String field : selectFields.split(",")) {
                selected.put(field, row.get(field));
            }
            result.add(selected);
        });
        return result;
    }

    /** 查询第一行，没有时为null */
    public static DynamicObject queryOne(String entity, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = query(entity, selectFields, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
