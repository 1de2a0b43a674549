/*
 * Turns taxable-list rows into sub-task maps for batch draft generation. Each row becomes a
 * DraftMQMessage carrying the row's org, the draft category, the execute time and the user; that
 * message is serialized to JSON under businessParams, and the user id is repeated under operater.
 */
package kd.taxc.tam.business.mq;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.taxc.bdtaxr.business.mq.consumer.DraftMQMessage;
import kd.taxc.bdtaxr.common.enums.DraftCateGory;

/**
 * @description: 批量生成报表草稿-子任务消息构建
 */
public class TaskMessageBuilder {

    /**
     * 每条应税清单构建一个子任务，追加到subTasks
     */
    public static void buildSonDraftTaskMessageByList(DraftCateGory draftCateGory, List<Map<String, Object>> taxableList,
            Date executeTime, List<Map<String, Object>> subTasks, long userid) {
        // A null list returns at once and leaves subTasks as it was, just as an empty list does.
        if (taxableList == null) {
            return;
        }
        for (Map<String, Object> taxable : taxableList) {
            DraftMQMessage message = new DraftMQMessage();
            // The cast needs org stored as a Long: an Integer value throws ClassCastException, and
            // a missing org gives a null org.
            message.setOrg((Long) taxable.get("org"));
            message.setCategory(draftCateGory.getCategory());
            message.setExecuteTime(executeTime);
            message.setUserid(userid);
            Map<String, Object> subTask = new HashMap<>();
            subTask.put("operater", userid);//操作人id
            subTask.put("businessParams", SerializationUtils.toJsonString(message));
            subTasks.add(subTask);
        }
    }
}
