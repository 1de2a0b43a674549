/*
 * Holds one dynamic column's metadata (data type, field id, sort order, query field and display
 * field), set through chained setters that each return this, as in new
 * RowMetaMsgInfo().setFieldId("org").setSort(1).
 */
package kd.taxc.tam.common.entity;

import kd.bos.algo.DataType;

/**
 * 动态列的元数据信息
 */
public class RowMetaMsgInfo {
    private DataType dataType;
    private String fieldId;
    /**
     * Stays 0 until setSort is called.
     */
    private int sort;
    private String queryFiled;
    private String displayField;

    public String getFieldId() {
        return fieldId;
    }

    public int getSort() {
        return sort;
    }

    public RowMetaMsgInfo setDataType(DataType dataType) {
        this.dataType = dataType;
        return this;
    }

    public RowMetaMsgInfo setFieldId(String fieldId) {
        this.fieldId = fieldId;
        return this;
    }

    public RowMetaMsgInfo setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public RowMetaMsgInfo setQueryFiled(String queryFiled) {
        this.queryFiled = queryFiled;
        return this;
    }

    public RowMetaMsgInfo setDisplayField(String displayField) {
        this.displayField = displayField;
        return this;
    }
}
