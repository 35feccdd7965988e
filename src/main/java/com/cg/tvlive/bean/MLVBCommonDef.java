package com.cg.tvlive.bean;

public class MLVBCommonDef {

    /**
     * The kind of change setCustomInfo makes to one custom room field.
     */
    public enum CustomFieldOp {
        SET,
        INC,
        DEC
    }
}
