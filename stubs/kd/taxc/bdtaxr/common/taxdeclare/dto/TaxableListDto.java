// Stand-in for the base tax app's taxable list constants.
package kd.taxc.bdtaxr.common.taxdeclare.dto;

public class TaxableListDto {
    /** 底稿状态：未编制 */
    public static final String DRAFTSTATUS_WBZ = "0";
}
