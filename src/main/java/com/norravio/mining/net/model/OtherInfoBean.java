/*
 * Holds one required-material line as three strings and can travel as a Parcel; the Parcel
 * constructor and writeToParcel both use the order Custoner, Number, Price. Here Number and Price
 * are text, whereas OtherMessageBean stores the same names as doubles.
 */
package com.norravio.mining.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherInfoBean implements Parcelable {

    /**
     * Custoner : 所需资料
     * Number : 数量
     * Price : 单价
     */

    private String Custoner = "";
    private String Number = "";
    private String Price = "";

    /**
     * The fields start as non-null strings, so a new instance has no null values until a setter
     * stores one.
     */
    public OtherInfoBean() {
    }

    /**
     * Reads the three strings back in the order writeToParcel wrote them; changing the order would
     * swap the values between fields.
     */
    protected OtherInfoBean(Parcel in) {
        Custoner = in.readString();
        Number = in.readString();
        Price = in.readString();
    }

    public static final Creator<OtherInfoBean> CREATOR = new Creator<OtherInfoBean>() {
        @Override
        public OtherInfoBean createFromParcel(Parcel in) {
            return new OtherInfoBean(in);
        }

        @Override
        public OtherInfoBean[] newArray(int size) {
            return new OtherInfoBean[size];
        }
    };

    public String getCustoner() {
        return Custoner;
    }

    public void setCustoner(String Custoner) {
        this.Custoner = Custoner;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads: Custoner, Number, Price.
        dest.writeString(Custoner);
        dest.writeString(Number);
        dest.writeString(Price);
    }
}
