/*
 * Numeric form of a required-material line: a name plus a quantity and a unit price stored as
 * doubles. It is the element type of OrderDetails.OtherMessage and is parcelled in the order name,
 * number, price.
 */
package com.norravio.mining.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherMessageBean implements Parcelable {
    private String Custoner;
    private double Number;
    private double Price;

    /**
     * The no-argument form leaves the name null and both numbers at 0.0.
     */
    public OtherMessageBean() {
    }

    /**
     * Stores the values as given. Nothing multiplies number by price, so the caller must work out
     * a line total, for example 3.0 × 12.5 = 37.5.
     */
    public OtherMessageBean(String custoner, double number, double price) {
        Custoner = custoner;
        Number = number;
        Price = price;
    }

    /**
     * Must read a string and then two doubles, the exact order writeToParcel uses; reading the
     * doubles the other way round would swap number and price.
     */
    protected OtherMessageBean(Parcel in) {
        Custoner = in.readString();
        Number = in.readDouble();
        Price = in.readDouble();
    }

    public static final Creator<OtherMessageBean> CREATOR = new Creator<OtherMessageBean>() {
        @Override
        public OtherMessageBean createFromParcel(Parcel in) {
            return new OtherMessageBean(in);
        }

        @Override
        public OtherMessageBean[] newArray(int size) {
            return new OtherMessageBean[size];
        }
    };

    public String getCustoner() {
        return Custoner;
    }

    public void setCustoner(String Custoner) {
        this.Custoner = Custoner;
    }

    public double getNumber() {
        return Number;
    }

    public void setNumber(double Number) {
        this.Number = Number;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name first and then number before price, matching the reads in the Parcel
        // constructor.
        dest.writeString(Custoner);
        dest.writeDouble(Number);
        dest.writeDouble(Price);
    }
}
