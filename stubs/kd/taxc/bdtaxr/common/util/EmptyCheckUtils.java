// Stand-in for the base tax app's empty checks.
package kd.taxc.bdtaxr.common.util;

import java.util.Collection;

public class EmptyCheckUtils {

    /** 非null，且字符串、集合不为空 */
    public static boolean isNotEmpty(Object object) {
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() > 0;
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        return object != null;
    }
}
