/*
 * Defines the fixed dynamic columns of the declaration list. Each constant wraps one
 * RowMetaMsgInfo that holds the column's field id, sort rank, source query field or fields, and
 * display field. getEnumByCode finds a constant by field id, ignoring case. createDynamicCol
 * returns every column info in sort order, with the column whose field id matches the code moved
 * to the front.
 */
package kd.taxc.tam.common.enums;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.taxc.tam.common.entity.RowMetaMsgInfo;

/**
 * 申报列表的动态列定义
 */
public enum SsbColEnum {
    ORG(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("org")
            .setSort(2)
            .setQueryFiled("org")
            .setDisplayField("orgcol")),
    TAXOFFICE(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("taxoffice")
            .setSort(3)
            .setQueryFiled("taxauthority")
            .setDisplayField("taxofficecol")),
    /**
     * One display column is fed by two comma-separated source fields, skssqq and skssqz.
     */
    SQSSQ(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("ssqcol")
            .setSort(4)
            .setQueryFiled("skssqq,skssqz")
            .setDisplayField("ssqcol")),
    TAX_TYPE(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("taxtypecol")
            .setSort(5)
            .setQueryFiled("taxcatetory")
            .setDisplayField("taxtypecol")),
    SBB_TYPE(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("sbbtypecol")
            .setSort(6)
            .setQueryFiled("templatetype")
            .setDisplayField("sbbtypecol")),
    SB_STATUS(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("sbstatuscol")
            .setSort(7)
            .setQueryFiled("declarestatus")
            .setDisplayField("sbstatuscol")),
    JQ_STATUS(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("jqstatuscol")
            .setSort(8)
            .setQueryFiled("paystatus")
            .setDisplayField("jqstatuscol")),
    BILLNO(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("sbbnocol")
            .setSort(9)
            .setQueryFiled("sbbno")
            .setDisplayField("sbbnocol")),
    ID(new RowMetaMsgInfo().setDataType(DataType.StringType)
            .setFieldId("id")
            .setSort(10)
            .setQueryFiled("id")
            .setDisplayField("id"));

    /**
     * getRowMetaMsgInfo returns this same instance, and createDynamicCol places it in its list,
     * rather than a copy.
     */
    private RowMetaMsgInfo rowMetaMsgInfo;

    public RowMetaMsgInfo getRowMetaMsgInfo() {
        return rowMetaMsgInfo;
    }

    SsbColEnum(RowMetaMsgInfo rowMetaMsgInfo) {
        this.rowMetaMsgInfo = rowMetaMsgInfo;
    }

    /**
     * 根据编码获取枚举
     */
    public static SsbColEnum getEnumByCode(String code) {
        for (SsbColEnum ssbColEnum : SsbColEnum.values()) {
            // A null code never matches, because equalsIgnoreCase(null) is false, so the method
            // then returns null.
            if (ssbColEnum.getRowMetaMsgInfo().getFieldId().equalsIgnoreCase(code)) {
                return ssbColEnum;
            }
        }
        return null;
    }

    /**
     * 创建动态列，编码对应的列移到首位
     */
    public static List<RowMetaMsgInfo> createDynamicCol(String code) {
        // Sorting by getSort gives ORG, TAXOFFICE, SQSSQ, TAX_TYPE, SBB_TYPE, SB_STATUS,
        // JQ_STATUS, BILLNO, ID (ranks 2 through 10), whatever the declaration order.
        List<RowMetaMsgInfo> cols = Arrays.stream(SsbColEnum.values()).map(SsbColEnum::getRowMetaMsgInfo)
                .sorted(Comparator.comparing(RowMetaMsgInfo::getSort)).collect(Collectors.toList());
        RowMetaMsgInfo row = null;
        // 记录位次
        int index = 0;
        for (int i = 0; i < cols.size(); i++) {
            RowMetaMsgInfo temp = cols.get(i);
            // If the code already matches the first column, the loop stops with row still null, so
            // the sorted list is returned unchanged.
            if(0 == i && temp.getFieldId().equalsIgnoreCase(code)){
                break;
            }
            if(temp.getFieldId().equalsIgnoreCase(code)){
                row = temp;
                index = i;
                break;
            }
        }
        // For example, code "sbstatuscol" matches at index 5; it is removed and reinserted at 0,
        // giving sbstatuscol, org, taxoffice, ssqcol, taxtypecol, sbbtypecol, jqstatuscol,
        // sbbnocol, id. A code that matches nothing leaves the sorted order as it is.
        if (null != row && 0 != index) {
            cols.remove(index);
            cols.add(0, row);
        }
        return cols;
    }
}
