/*
 * Publishes draft-generation messages by serializing a DraftMQMessage to JSON and passing it to
 * the inherited send method on the taxc.bdtaxr.draft.generate queue.
 */
package kd.taxc.tam.business.mq.draft;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.taxc.bdtaxr.business.mq.consumer.DraftMQMessage;
import kd.taxc.tam.business.mq.MQSender;

public class DraftMQSender extends MQSender {
    public static final String QUEUE = "taxc.bdtaxr.draft.generate";

    public static void sendMessage(DraftMQMessage draftMQMessage) {
        send(QUEUE, SerializationUtils.toJsonString(draftMQMessage));
    }
}
