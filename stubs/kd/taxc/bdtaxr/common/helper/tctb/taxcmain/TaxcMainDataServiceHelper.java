// Stand-in for the base tax app's taxpayer main queries, over the query store.
package kd.taxc.bdtaxr.common.helper.tctb.taxcmain;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.taxc.bdtaxr.common.dto.TaxResult;

public class TaxcMainDataServiceHelper {
    private static final String ENTITY = "tctb_taxc_main";

    /** 按组织属性（税务标签）查询纳税主体的税务组织ID */
    public static TaxResult<List<Long>> queryTaxcMainOrgIdByOrgAttrIds(List<Long> orgAttrIds) {
        List<Long> orgIds = QueryServiceHelper.query(ENTITY, "taxorg.id", new QFilter[]{new QFilter("orgattr", "in", orgAttrIds)})
                .stream().map(row -> row.getLong("taxorg.id")).collect(Collectors.toList());
        return new TaxResult<>(true, orgIds);
    }

    /** 查询是纳税人的纳税主体 */
    public static TaxResult<List<DynamicObject>> queryTaxcMainByIsTaxpayer() {
        return new TaxResult<>(true, QueryServiceHelper.query(ENTITY, "taxorg.id",
                new QFilter[]{new QFilter("istaxpayer", "=", "1")}));
    }
}
