/*
 * Holds one unit's name, contact phone and bank account details as strings, with getters and
 * setters and no other logic.
 */
package com.norravio.mining.net.model;

public class UnitsBean {


    /**
     * Id : 唯一主键
     * Name : 公司名
     * Phone : 账户手机号
     * OpenBank : 账户
     * BankAddress : 开户银行
     * CardNumber : 收款账号
     */

    private String Id;
    private String Name;
    private String Phone;
    private String OpenBank;
    private String BankAddress;
    private String CardNumber;
    /**
     * Stored as a String, unlike the long time fields in the request beans, and nothing here
     * parses it.
     */
    private String CreateTime;

    /**
     * The Id is a String here, while RequestInfo2Bean holds its Id as an int.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getOpenBank() {
        return OpenBank;
    }

    public void setOpenBank(String openBank) {
        OpenBank = openBank;
    }

    public String getBankAddress() {
        return BankAddress;
    }

    public void setBankAddress(String bankAddress) {
        BankAddress = bankAddress;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
