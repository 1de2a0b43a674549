// Stand-in for the platform's logger.
package kd.bos.logging;

public interface Log {

    /** 记录信息日志，{}为参数占位 */
    void info(String format, Object... args);
}
