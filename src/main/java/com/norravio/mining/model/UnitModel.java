/*
 * Plain pair of a name and an integer value; getUnit parses its reply list into these.
 */
package com.norravio.mining.model;

public class UnitModel {
    private String Name;
    private int Value;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
