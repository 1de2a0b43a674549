/*
 * Publishes one string message to the named queue in the taxc region, closing the publisher in a
 * finally block even when publish throws.
 */
package kd.taxc.tam.business.mq;

import kd.bos.mq.MQFactory;
import kd.bos.mq.MessagePublisher;

/**
 * @description: 消息发送
 */
public class MQSender {

    /**
     * 发送消息到taxc区域的队列
     */
    protected static void send(String queue, String message) {
        MessagePublisher publisher = MQFactory.get().createSimplePublisher("taxc", queue);
        try {
            publisher.publish(message);
        } finally {
            publisher.close();
        }
    }
}
