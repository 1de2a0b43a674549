// Stand-in for the base tax app's draft categories.
package kd.taxc.bdtaxr.common.enums;

import java.util.Arrays;

public enum DraftCateGory {
    ZZS("zzs", "zzsdraft"),
    QYSDS("qysds", "qysdsdraft"),
    YHS("yhs", "yhsdraft");

    private final String code;
    private final String category;

    DraftCateGory(String code, String category) {
        this.code = code;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    /** 按编码取类别，未知编码为null */
    public static DraftCateGory valueOfCode(String code) {
        return Arrays.stream(values()).filter(value -> value.code.equals(code)).findFirst().orElse(null);
    }
}
