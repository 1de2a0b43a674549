// Stand-in for the base tax app's task monitor, the task framework's base class.
package kd.taxc.bdtaxr.business.taskmonitor;

import java.util.Map;

import kd.bos.context.RequestContext;

public abstract class AbstractTaskMonitor {
    protected String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /** 构建任务参数 */
    public abstract Map<String, Object> buildTaskParams(RequestContext requestContext, Map<String, Object> map);

    /** 构建任务通知文本 */
    public abstract String buildNotification();
}
