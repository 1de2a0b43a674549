/*
 * Runs three queries on the bd_taxcategory tax category table: names for a set of ids, ids of all
 * categories with status C and enable 1, and the id of one such category looked up by name. Each
 * method is static and issues a single QueryServiceHelper call.
 */
package kd.taxc.tam.business.progress;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * @description: 纳税申报进度查询服务类
 */
public class DeclareProgressService {

    /**
     * 根据税种id查询税种名称
     */
    public static List<String> getYname(Set<Long> keySet) {
        DynamicObjectCollection taxCategoryNames = QueryServiceHelper.query("bd_taxcategory", "name",
                new QFilter[]{
                        new QFilter("id", "in",keySet),
                },"id");
        // Names come back ordered by id, as the query's sort argument requests, not in the
        // iteration order of keySet.
        return taxCategoryNames.stream().map(e -> e.getString("name")).collect(Collectors.toList());
    }

    /**
     * 税种
     */
    public static List<Long> getTaxtypeId() {
        DynamicObjectCollection taxCategoryIds = QueryServiceHelper.query("bd_taxcategory", "id", new QFilter[]{
                new QFilter("status", "in","C"),//数据状态
                new QFilter("enable", "in","1"),//启用状态 启用
        });
        return taxCategoryIds.stream().map(e -> e.getLong("id")).collect(Collectors.toList());
    }

    public static Long getIdByName(String name) {
        DynamicObject object = QueryServiceHelper.queryOne("bd_taxcategory", "id", new QFilter[]{
                new QFilter("status", "=","C"),//数据状态
                new QFilter("enable", "=","1"),//启用状态 启用
                new QFilter("name", "=",name),//税种名称
        });
        // When no category with status C and enable 1 has this name, the method returns 0 instead
        // of null, so callers must treat 0 as not found.
        return object==null? 0L:object.getLong("id");
    }
}
