// Stand-in for the platform's MQ publisher: appends to its queue's in-memory list.
package kd.bos.mq;

import java.util.List;

public class MessagePublisher {
    private final List<Object> queue;

    MessagePublisher(List<Object> queue) {
        this.queue = queue;
    }

    /** 发布消息 */
    public void publish(Object message) {
        queue.add(message);
    }

    /** 关闭发布者，内存中无需释放 */
    public void close() {
    }
}
