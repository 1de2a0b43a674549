// Stand-in for the platform's micro-service dispatch, by reflection.
package kd.bos.servicehelper;

import java.lang.reflect.Method;

public class DispatchServiceHelper {

    /** 创建服务类并调用其同名公共方法 */
    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName, Object... params) {
        try {
            Object service = Class.forName("kd." + cloudId + "." + appId + ".mservice." + serviceName).newInstance();
            for (Method method : service.getClass().getMethods()) {
                if (method.getName().equals(methodName)) {
                    return method.invoke(service, params);
                }
            }
            throw new NoSuchMethodException(methodName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
