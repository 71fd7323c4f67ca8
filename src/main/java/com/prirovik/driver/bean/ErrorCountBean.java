/*
 * Holds a single int count with accessors; being a primitive, it reads 0 when unset, just like a
 * real zero.
 */
package com.prirovik.driver.bean;

public class ErrorCountBean {
    /**剩余的被抢的代价次数*/
    private int sp_residue_degree;

    public int getSp_residue_degree() {
        return sp_residue_degree;
    }

    public void setSp_residue_degree(int sp_residue_degree) {
        this.sp_residue_degree = sp_residue_degree;
    }
}
