/*
 * Supplies the message-queue consumer configuration by reading the /tam/mqbizconfig.xml classpath
 * resource as a UTF-8 string and returning it from generateConfig.
 */
package kd.taxc.tam.business.mq.server;

import java.io.IOException;
import java.io.InputStream;

import kd.bos.mq.support.partition.MQConfig;
import kd.bos.util.StringUtils;

/**
 * @description: 消息队列配置
 */
public class ConsumerRegistryService implements MQConfig {
    private static final String UTF_8 = "UTF-8";

    @Override
    public String generateConfig() {
        String xml = null;
        try (InputStream in = ConsumerRegistryService.class.getResourceAsStream("/tam/mqbizconfig.xml"))
        {
            xml = StringUtils.fromInputStream(in, UTF_8);
        } catch (IOException e) {
            System.exit(-1);
        }
        return xml;
    }
}
