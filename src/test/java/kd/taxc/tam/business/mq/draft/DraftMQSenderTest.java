/*
 * Checks that sending a draft message puts its JSON on DraftMQSender.QUEUE in the in-memory
 * broker, and that the consumer config names that queue.
 */
package kd.taxc.tam.business.mq.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kd.bos.mq.MQFactory;
import kd.taxc.bdtaxr.business.mq.consumer.DraftMQMessage;
import kd.taxc.tam.business.mq.server.ConsumerRegistryService;

import org.junit.Test;

public class DraftMQSenderTest {

    @Test
    public void sendMessagePublishesJsonOnQueue() {
        List<Object> queue = MQFactory.get().getMessages(DraftMQSender.QUEUE);
        // The broker is a static singleton, so the queue is emptied first to drop messages from
        // earlier tests.
        queue.clear();
        DraftMQMessage message = new DraftMQMessage();
        message.setOrg(100L);
        message.setCategory("zzsdraft");
        message.setExecuteTime(new Date(0));
        message.setUserid(9L);
        DraftMQSender.sendMessage(message);
        // The expected string fixes the field order and writes the Date as epoch milliseconds,
        // here 0.
        assertEquals(Collections.singletonList("{\"org\":100,\"category\":\"zzsdraft\",\"executeTime\":0,\"userid\":9}"), queue);
    }

    @Test
    public void generateConfigNamesDraftQueue() {
        assertTrue(new ConsumerRegistryService().generateConfig().contains(DraftMQSender.QUEUE));
    }
}
