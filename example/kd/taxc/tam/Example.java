// The example start: does the host's part and runs each job once.
package kd.taxc.tam;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.mq.MQFactory;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.taxc.bdtaxr.business.mq.consumer.DraftMQMessage;
import kd.taxc.bdtaxr.common.util.date.DateUtils;
import kd.taxc.tam.business.mq.draft.BatchDraftTask;
import kd.taxc.tam.business.mq.draft.DraftMQSender;
import kd.taxc.tam.business.mq.server.ConsumerRegistryService;
import kd.taxc.tam.business.progress.DeclareProgressService;
import kd.taxc.tam.common.entity.RowMetaMsgInfo;
import kd.taxc.tam.common.enums.SsbColEnum;

/**
 * Seeds the in-memory query store, then calls each entry point once and prints its result, ending
 * with the contents of the draft queue.
 */
public class Example {

    public static void main(String[] args) {
        // Categories are saved out of id order (2, 1, 3), and id 3 is saved with enable "0" while
        // the others have "1", so the printed lookups show both the ordering and how a disabled
        // category is handled.
        QueryServiceHelper.save("bd_taxcategory", "id", 2L, "name", "企业所得税", "status", "C", "enable", "1");
        QueryServiceHelper.save("bd_taxcategory", "id", 1L, "name", "增值税", "status", "C", "enable", "1");
        QueryServiceHelper.save("bd_taxcategory", "id", 3L, "name", "印花税", "status", "C", "enable", "0");
        QueryServiceHelper.save("tctb_taxc_main", "taxorg.id", 100L, "istaxpayer", "1");
        QueryServiceHelper.save("tctb_taxc_main", "taxorg.id", 200L, "istaxpayer", "1");
        // Both taxable rows have draftstatus "0", the value TaxableListDto names as not yet
        // compiled; org 100's period is December 2026 and org 200's is October to December 2026.
        QueryServiceHelper.save("bdtaxr_taxable_list", "org", 100L, "dgcategory", "zzsdraft", "draftstatus", "0",
                "skssqq", DateUtils.stringToDate("2026-12-01"), "skssqz", DateUtils.stringToDate("2026-12-31"));
        QueryServiceHelper.save("bdtaxr_taxable_list", "org", 200L, "dgcategory", "qysdsdraft", "draftstatus", "0",
                "skssqq", DateUtils.stringToDate("2026-10-01"), "skssqz", DateUtils.stringToDate("2026-12-31"));

        System.out.println("getYname: " + DeclareProgressService.getYname(new HashSet<>(Arrays.asList(3L, 1L, 2L))));
        System.out.println("getTaxtypeId: " + DeclareProgressService.getTaxtypeId());
        System.out.println("getIdByName: " + DeclareProgressService.getIdByName("增值税"));
        System.out.println("createDynamicCol: " + SsbColEnum.createDynamicCol("sbstatuscol").stream()
                .map(RowMetaMsgInfo::getFieldId).collect(Collectors.toList()));

        BatchDraftTask task = new BatchDraftTask();
        task.setTaskId("task-1");
        RequestContext requestContext = new RequestContext();
        requestContext.setCurrUserId(9L);
        // The map holds only executeTime, 2026-12-17, which falls inside both periods;
        // BatchDraftTaskTest expects such a map to default to every category, the taxpayer orgs
        // and the request user, here 9.
        System.out.println("buildTaskParams: " + task.buildTaskParams(requestContext,
                Collections.singletonMap("executeTime", "2026-12-17")));
        System.out.println("buildNotification: " + task.buildNotification());

        System.out.println("generateConfig: " + new ConsumerRegistryService().generateConfig());
        DraftMQMessage message = new DraftMQMessage();
        message.setOrg(100L);
        message.setCategory("zzsdraft");
        message.setUserid(9L);
        // The stub broker keeps what is published in memory, so the next line prints the JSON just
        // sent.
        DraftMQSender.sendMessage(message);
        System.out.println(DraftMQSender.QUEUE + ": " + MQFactory.get().getMessages(DraftMQSender.QUEUE));
    }
}
