/*
 * Holds one payment-reason line (category, quantity, unit price, total, unit and a tax flag) and
 * carries it between Android components as a Parcel. writeToParcel and the Parcel constructor
 * share one field order. The total is stored as given and is never computed from quantity and
 * price.
 */
package com.norravio.mining.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FkshBean implements Parcelable {
    /**
     * Category : 付款事由
     * Total : 重量
     * Price : 单价
     * TotalAmount : 共计(元)
     * Unit : 单位
     * IsTax : 是否含税(true:含税，false:不含税)
     */


    private String Category;
    private Double Total;
    private Double Price;
    private Double TotalAmount;
    private String Unit;
    private boolean IsTax;

    /**
     * The parameter list puts isTax before unit, unlike the field and Parcel order, so positional
     * calls must follow this signature, not the field layout.
     */
    public FkshBean(String category, Double total, Double price, Double totalAmount, boolean isTax, String unit) {
        Category = category;
        Total = total;
        Price = price;
        TotalAmount = totalAmount;
        IsTax = isTax;
        Unit = unit;
    }

    /**
     * Reads in the order written: the string, three doubles, the string, then one byte for the tax
     * flag.
     */
    protected FkshBean(Parcel in) {
        Category = in.readString();
        Total = in.readDouble();
        Price = in.readDouble();
        TotalAmount = in.readDouble();
        Unit = in.readString();
        // Any non-zero byte becomes true, which matches the 1 or 0 that writeToParcel writes.
        IsTax = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Category);
        // writeDouble takes a primitive, so Total, Price and TotalAmount are unboxed here and must
        // be non-null before the object is parcelled.
        dest.writeDouble(Total);
        dest.writeDouble(Price);
        dest.writeDouble(TotalAmount);
        dest.writeString(Unit);
        // A boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (IsTax ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FkshBean> CREATOR = new Creator<FkshBean>() {
        @Override
        public FkshBean createFromParcel(Parcel in) {
            return new FkshBean(in);
        }

        @Override
        public FkshBean[] newArray(int size) {
            return new FkshBean[size];
        }
    };

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public Double getTotal() {
        return Total;
    }

    public void setTotal(Double Total) {
        this.Total = Total;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double Price) {
        this.Price = Price;
    }

    public Double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(Double TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    /**
     * The accessors are named isTax and setTax, so bean introspection sees a property called tax
     * rather than IsTax.
     */
    public boolean isTax() {
        return IsTax;
    }

    public void setTax(boolean tax) {
        IsTax = tax;
    }


}
