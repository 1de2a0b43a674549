/*
 * Tests how the batch draft task builds its parameters and chooses orgs, using the in-memory query
 * store. Before each test the store holds two taxc main rows (org 100, a taxpayer with orgattr 7,
 * and org 300, not a taxpayer, with orgattr 8) and five taxable rows. Each test fills the shared
 * map, then run() builds the params with task id task-1 and request user 9.
 */
package kd.taxc.tam.business.mq.draft;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.taxc.bdtaxr.common.util.date.DateUtils;
import kd.taxc.bdtaxr.common.util.json.JsonUtil;
import kd.taxc.tam.business.mq.helper.BatchGenerateTaskOrgQueryHelper;

import org.junit.Before;
import org.junit.Test;

public class BatchDraftTaskTest {
    /**
     * JUnit 4 creates a new test-class instance for each test method, so each test starts with an
     * empty map.
     */
    private final Map<String, Object> map = new HashMap<>();

    @Before
    public void saveRows() {
        // The store is static and shared by all tests in the JVM, so it is emptied first to keep
        // rows from other classes out.
        QueryServiceHelper.clear();
        QueryServiceHelper.save("tctb_taxc_main", "taxorg.id", 100L, "orgattr", 7L, "istaxpayer", "1");
        QueryServiceHelper.save("tctb_taxc_main", "taxorg.id", 300L, "orgattr", 8L, "istaxpayer", "0");
        taxable(100L, "zzsdraft", "0", "2026-12-01");
        taxable(100L, "zzsdraft", "1", "2026-12-01");
        taxable(100L, "qysdsdraft", "0", "2026-12-01");
        taxable(300L, "zzsdraft", "0", "2026-12-01");
        // This row's period starts in 2099, so it lies outside any 2026 execute time.
        taxable(200L, "zzsdraft", "0", "2099-01-01");
    }

    private static void taxable(long org, String category, String draftStatus, String start) {
        QueryServiceHelper.save("bdtaxr_taxable_list", "org", org, "dgcategory", category, "draftstatus", draftStatus,
                "skssqq", DateUtils.stringToDate(start), "skssqz", DateUtils.stringToDate("2099-12-31"));
    }

    private Map<String, Object> run() {
        BatchDraftTask task = new BatchDraftTask();
        task.setTaskId("task-1");
        RequestContext requestContext = new RequestContext();
        requestContext.setCurrUserId(9L);
        return task.buildTaskParams(requestContext, map);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> subTasks(Map<String, Object> params) {
        return (List<Map<String, Object>>) params.get("subTasks");
    }

    @Test
    public void buildsOneSubTaskPerUndraftedRowInPeriod() {
        // Trace: orgs 100 and 200 with category zzs give zzsdraft. Org 100 has two zzsdraft rows,
        // but only the one with draftstatus "0" counts. Org 200's row starts in 2099, and the
        // qysdsdraft row has the wrong category, which leaves one sub-task.
        map.put("category", "zzs");
        map.put("orgList", "100,200");
        map.put("executeTime", "2026-12-17");
        // The user id is given as the string "5", yet the operator is expected to be the Long 5.
        map.put("userid", "5");
        map.put("executeType", "2");
        Map<String, Object> params = run();
        List<Map<String, Object>> subTasks = subTasks(params);
        assertEquals(1, subTasks.size());
        assertEquals(5L, subTasks.get(0).get("operater"));
        Map<?, ?> message = JsonUtil.fromJson((String) subTasks.get(0).get("businessParams"), Map.class);
        // JsonUtil reads whole numbers as Long, so org and userid compare as 100L and 5L, and the
        // Date arrives as epoch milliseconds.
        assertEquals(Arrays.asList(100L, "zzsdraft", DateUtils.stringToDate("2026-12-17").getTime(), 5L),
                Arrays.asList(message.get("org"), message.get("category"), message.get("executeTime"), message.get("userid")));
        assertEquals("2", params.get("executeType"));
        assertEquals("task-1", params.get("taskId"));
    }

    @Test
    public void defaultsToEveryCategoryTaxpayerOrgsAndRequestUser() {
        // With nothing in the map, org 300 is dropped as a non-taxpayer, leaving org 100's two
        // rows with draftstatus "0" (zzsdraft and qysdsdraft). The operator comes from the request
        // user and executeType defaults to "1".
        Map<String, Object> params = run();
        assertEquals(2, subTasks(params).size());
        assertEquals(9L, subTasks(params).get(0).get("operater"));
        assertEquals("1", params.get("executeType"));
    }

    @Test
    public void unknownCategoryBuildsNoSubTask() {
        map.put("category", "unknown");
        assertEquals(0, subTasks(run()).size());
    }

    @Test
    public void getOrgListBranches() {
        // Label id 7 matches orgattr 7, which is org 100, and it is returned together with
        // orgList's 300, all as strings.
        map.put("taxlabel", "{\"id\":7}");
        map.put("orgList", "300");
        assertEquals(Arrays.asList("100", "300"), BatchGenerateTaskOrgQueryHelper.getOrgList(map));
        // An unmatched label gives an empty list even though orgList still holds 300.
        map.put("taxlabel", "{\"id\":99}");
        assertEquals(Collections.emptyList(), BatchGenerateTaskOrgQueryHelper.getOrgList(map));
        map.remove("taxlabel");
        map.put("orgList", "1,2");
        assertEquals(Arrays.asList("1", "2"), BatchGenerateTaskOrgQueryHelper.getOrgList(map));
        // With neither key present, the taxpayer orgs are used, and only org 100 is a taxpayer.
        map.remove("orgList");
        assertEquals(Collections.singletonList("100"), BatchGenerateTaskOrgQueryHelper.getOrgList(map));
    }
}
