// Stand-in for the platform's resource texts: no translations ship here.
package kd.bos.dataentity.resource;

public class ResManager {

    /** 按资源键取文本，此处返回默认文本 */
    public static String loadKDString(String text, String key, String project) {
        return text;
    }
}
