// Stand-in for the platform's MQ configuration hook, read by the host at start.
package kd.bos.mq.support.partition;

public interface MQConfig {

    /** 生成消息队列配置 */
    String generateConfig();
}
