/*
 * Builds the parameter map for a batch job that generates report drafts. It first works out the
 * draft categories, organisations, period date and user from the incoming map. It then asks the
 * bdtaxr TaxableListService for matching taxable rows and keeps only those that have an org and
 * the TaxableListDto.DRAFTSTATUS_WBZ draft status. The kept rows are grouped by category, and
 * TaskMessageBuilder appends sub-tasks for each requested category into one shared list. That list
 * goes into the returned map beside the task metadata, while buildNotification supplies the
 * localized progress label.
 */
package kd.taxc.tam.business.mq.draft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.taxc.bdtaxr.business.taskmonitor.AbstractTaskMonitor;
import kd.taxc.bdtaxr.common.dto.TaxResult;
import kd.taxc.bdtaxr.common.enums.DraftCateGory;
import kd.taxc.bdtaxr.common.helper.tctb.taxcmain.TaxcMainDataServiceHelper;
import kd.taxc.bdtaxr.common.taxdeclare.dto.TaxableListDto;
import kd.taxc.bdtaxr.common.util.EmptyCheckUtils;
import kd.taxc.bdtaxr.common.util.date.DateUtils;
import kd.taxc.tam.business.mq.TaskMessageBuilder;
import kd.taxc.tam.business.mq.helper.BatchGenerateTaskOrgQueryHelper;

import org.apache.commons.lang.StringUtils;

/**
 * @description: 批量生成报表草稿-主任务
 */
public class BatchDraftTask extends AbstractTaskMonitor {

    private static final Log logger = LogFactory.getLog(BatchDraftTask.class);

    /**
     * 子参数构建方法
     */
    @Override
    public Map<String, Object> buildTaskParams(RequestContext requestContext, Map<String, Object> map) {
        //获取前端传参，类别，默认所有类别
        String categoryParam = (String) map.get("category");
        // Unknown codes are dropped without error, so a category string made only of invalid codes
        // gives an empty list and no sub-tasks, whereas a blank string selects every category.
        List<DraftCateGory> categorys = new ArrayList<>();
        if (StringUtils.isNotBlank(categoryParam)) {
            // Codes are split on commas and passed to valueOfCode as they are, without trimming.
            String[] categoryarry = categoryParam.split(",");
            for (String category : categoryarry) {
                DraftCateGory draftCateGory = DraftCateGory.valueOfCode(category);
                if (draftCateGory != null) {
                    categorys.add(draftCateGory);
                }
            }
        } else {
            categorys = Arrays.asList(DraftCateGory.values());
        }
        //是否有法人，默认所有启用法人
        List<String> orgList = BatchGenerateTaskOrgQueryHelper.getOrgList(map);
        //声明期间默认系统日期
        Date executeTime = new Date();
        //获取前端传参
        if (EmptyCheckUtils.isNotEmpty(map.get("executeTime"))) {
            executeTime = DateUtils.stringToDate((String) map.get("executeTime"));
        }
        // A supplied userid string must be numeric or Long.parseLong throws; when it is absent or
        // empty, the current request user is used.
        long userid = StringUtils.isNotEmpty((String) map.get("userid")) ? Long.parseLong((String) map.get("userid")) : requestContext.getCurrUserId();
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> subTasks = new ArrayList<>();
        // 构建taskParams
        List<String> categorySet = categorys.stream().map(category -> category.getCategory()).collect(Collectors.toList());
        // Every org id string must parse as a long, so one non-numeric entry aborts the whole
        // build with NumberFormatException.
        List<Long> orgCollect = orgList.stream().map(org -> Long.parseLong(org)).collect(Collectors.toList());
        // queryTimely takes its arguments by position: org ids, null, category codes, execute time
        // and the literal 1. The result is cast without a check to a list of row maps.
        List<Map<String, Object>> taxableList = (List<Map<String, Object>>) DispatchServiceHelper.invokeBizService("taxc", "bdtaxr", "TaxableListService",
                "queryTimely", new Object[]{orgCollect, null, categorySet, executeTime, 1});
        // 按类别分组，并过滤出需要处理的数据
        Map<Object, List<Map<String, Object>>> taxableMap = taxableList.stream()
            .filter(taxable -> taxable.get("org") != null && 
                Objects.equals(taxable.get("draftstatus"), TaxableListDto.DRAFTSTATUS_WBZ))
            .collect(Collectors.groupingBy(taxable -> taxable.getOrDefault("dgcategory", "")));
        // 为每种类别构建子任务
        for (DraftCateGory draftCateGory : categorys) {
            // For a category with no kept rows, taxableMap.get returns null, so the builder
            // receives null rather than an empty list.
            TaskMessageBuilder.buildSonDraftTaskMessageByList(draftCateGory, taxableMap.get(draftCateGory.getCategory()), executeTime, subTasks, userid);
        }
        //任务属性
        params.put("operater", userid);//操作人id
        params.put("taskClassName", "kd.taxc.tam.business.mq.draft.BatchDraftTask");//接口实现类名
        params.put("appid", "bdtaxr");//AppId
        params.put("taskdefineId", "2O/+75P9AO8U");
        params.put("taskName", "batchDraftTask111");
        String executeType = (String) map.get("executeType");
        params.put("executeType", StringUtils.isNotEmpty(executeType) ? executeType : "1");//任务执行方式，默认1
        params.put("businessParams", null);
        // taskId is inherited from AbstractTaskMonitor; this method does not set it.
        params.put("taskId", taskId);
        params.put("subTasks", subTasks);

        logger.info("主任务taskId:{};批量生成底稿参数：{}", taskId, params);
        return params;
    }

    @Override
    public String buildNotification() {
        return ResManager.loadKDString("正在执行的任务进度：", "BatchDraftTask_0", "taxc-tam");
    }

    /**
     * 查询法人
     */
    private List<String> queryOrgList() {
        TaxResult<List<DynamicObject>> result = TaxcMainDataServiceHelper.queryTaxcMainByIsTaxpayer();
        return result.getData().stream().map(o -> o.getString("taxorg.id")).collect(Collectors.toList());
    }

}
