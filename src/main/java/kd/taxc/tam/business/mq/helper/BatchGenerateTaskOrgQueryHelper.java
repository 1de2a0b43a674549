/*
 * Works out the organisation id strings a batch generation task should cover, using the orgList
 * and taxlabel entries of a request map. A non-blank taxlabel JSON takes precedence: its id is
 * looked up as an org attribute, and the matching org ids plus any explicit comma-separated
 * orgList form the result. Without a taxlabel, a non-blank orgList is split on commas. A blank
 * orgList falls back to the tax organisation of every taxpayer main-data record.
 */
package kd.taxc.tam.business.mq.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.taxc.bdtaxr.common.dto.TaxResult;
import kd.taxc.bdtaxr.common.helper.tctb.taxcmain.TaxcMainDataServiceHelper;
import kd.taxc.bdtaxr.common.util.json.JsonUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * @description: 批量生成任务的法人查询帮助类
 */
public class BatchGenerateTaskOrgQueryHelper {

    /**
     * 查询法人
     */
    public static List<String> getOrgList(Map<String, Object> map) {
        List<String> orgList = new ArrayList<>();
        String orgs = (String) map.get("orgList");
        String taxLabel = (String) map.get("taxlabel");
        if (StringUtils.isNotBlank(taxLabel)) {
            Map taxlabelMap = JsonUtil.fromJson(taxLabel, Map.class);
            // The parsed id must be a Long for this cast to succeed.
            Long id = (Long) taxlabelMap.get("id");
            TaxResult<List<Long>> orgAttrResult = TaxcMainDataServiceHelper.queryTaxcMainOrgIdByOrgAttrIds(Collections.singletonList(id));
            // When the label lookup fails or finds no org, the result is an empty list even if
            // orgList is given, because the explicit orgs are only added inside this branch.
            if (orgAttrResult.isSuccess() && CollectionUtils.isNotEmpty(orgAttrResult.getData())) {
                orgList = orgAttrResult.getData().stream().map(String::valueOf).collect(Collectors.toList());
                if (StringUtils.isNotBlank(orgs)) {
                    // Explicit orgs are appended after the label's orgs without removing
                    // duplicates, so an org present in both appears twice.
                    orgList.addAll(Arrays.stream(orgs.split(",")).collect(Collectors.toList()));
                }
            }
        } else if (StringUtils.isBlank(orgs)) {
            orgList = queryOrgList();
        } else {
            orgList = Arrays.stream(orgs.split(",")).collect(Collectors.toList());
        }
        return orgList;
    }

    /**
     * 查询纳税人纳税主体，取出税务组织ID
     */
    private static List<String> queryOrgList() {
        TaxResult<List<DynamicObject>> result = TaxcMainDataServiceHelper.queryTaxcMainByIsTaxpayer();
        // Reads each record's taxorg.id field as a string.
        return result.getData().stream().map(o -> o.getString("taxorg.id")).collect(Collectors.toList());
    }
}
