/*
 * Pairs a display name with an integer value; both are stored and returned unchanged.
 */
package com.norravio.mining.net.model;

public class FundNatureBean {
    private String Name;
    private int Value;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }
}
