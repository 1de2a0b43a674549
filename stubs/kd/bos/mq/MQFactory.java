// Stand-in for the platform's MQ broker: what is published is kept in memory per queue.
package kd.bos.mq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MQFactory {
    private static final MQFactory INSTANCE = new MQFactory();
    private final Map<String, List<Object>> queues = new HashMap<>();

    public static MQFactory get() {
        return INSTANCE;
    }

    /** 创建队列的发布者 */
    public MessagePublisher createSimplePublisher(String region, String queue) {
        return new MessagePublisher(getMessages(queue));
    }

    /** 队列中已发布的消息 */
    public List<Object> getMessages(String queue) {
        return queues.computeIfAbsent(queue, key -> new ArrayList<>());
    }
}
