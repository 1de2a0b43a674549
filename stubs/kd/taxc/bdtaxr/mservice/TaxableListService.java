// Stand-in for the base tax app's taxable list service, over the query store.
package kd.taxc.bdtaxr.mservice;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class TaxableListService {

    /** 查询这些组织、类别下所属期包含该日期的应税清单 */
    public List<Map<String, Object>> queryTimely(List<Long> orgIds, List<Long> taxTypeIds, List<String> categories, Date date, int type) {
        return QueryServiceHelper.query("bdtaxr_taxable_list", "org,dgcategory,draftstatus,skssqq,skssqz", new QFilter[]{
                new QFilter("org", "in", orgIds),
                new QFilter("dgcategory", "in", categories),
        }).stream().filter(row -> !date.before((Date) row.get("skssqq")) && !date.after((Date) row.get("skssqz")))
                .collect(Collectors.<Map<String, Object>>toList());
    }
}
