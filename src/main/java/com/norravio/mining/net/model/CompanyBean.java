/*
 * Mutable record for one company: its ID and code, a contact, bank details, an active flag and a
 * creation time held as text. Every member is a plain getter or setter with no validation, so any
 * string, including null, is stored as given.
 */
package com.norravio.mining.net.model;

public class CompanyBean {

    /**
     * Id : 公司ID
     * CompanyName : 公司名称
     * CompanyCode : 公司代码
     * Contact : 联系人
     * Phone : 申请人联系方式
     * OpenBank : 申请人开户行
     * BankAddress : 申请人开户行网点
     * CardNumber : 申请人银行卡号
     * IsActive : 是否启用
     * CreateTime : 创建时间
     */

    private int Id;
    private String CompanyName;
    private String CompanyCode;
    private String Contact;
    private String Phone;
    private String OpenBank;
    private String BankAddress;
    private String CardNumber;
    /**
     * A primitive boolean, so a new company object reads as inactive (false) until
     * setIsActive(true) is called.
     */
    private boolean IsActive;
    /**
     * Kept as a String, so no date parsing or time-zone handling happens here; callers that need a
     * date must parse it themselves.
     */
    private String CreateTime;

    /**
     * Returns 0 until an ID is set, because the field is a primitive int.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getOpenBank() {
        return OpenBank;
    }

    public void setOpenBank(String OpenBank) {
        this.OpenBank = OpenBank;
    }

    public String getBankAddress() {
        return BankAddress;
    }

    public void setBankAddress(String BankAddress) {
        this.BankAddress = BankAddress;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String CardNumber) {
        this.CardNumber = CardNumber;
    }

    /**
     * The getter is named isIsActive because the field itself starts with Is; JavaBeans
     * introspection therefore sees a property called isActive.
     */
    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
