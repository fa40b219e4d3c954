/*
 * Holds a payment row's spec, number, price and totalMoney strings and its tax flag, read and
 * written only through plain accessors. Nothing is computed from them here.
 */
package com.norravio.mining.net.model;

/**
 * One editable payment row: every number is kept as the text typed, and tax says whether the
 * amount includes tax.
 */
public class PaymentDetailsModel {

    /**
     * The fields start as empty strings, so a row made with the no-argument constructor reads ""
     * rather than null. The full constructor stores its arguments as given, null included.
     */
    private String spec = "";
    private String number = "";
    private String price = "";
    private String totalMoney = "";
    private boolean tax;

    public PaymentDetailsModel() {
    }

    public PaymentDetailsModel(String spec, String number, String price, String totalMoney, boolean tax) {
        this.spec = spec;
        this.number = number;
        this.price = price;
        this.totalMoney = totalMoney;
        this.tax = tax;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public boolean isTax() {
        return tax;
    }

    public void setTax(boolean tax) {
        this.tax = tax;
    }
}
