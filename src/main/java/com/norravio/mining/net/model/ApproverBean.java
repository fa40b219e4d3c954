/*
 * Plain mutable holder for an approver's contact and bank details, plus an identity code and its
 * display name. It has no logic and, unlike ApproveInfoBean, does not implement Parcelable.
 */
package com.norravio.mining.net.model;

public class ApproverBean {

    /**
     * MemberId : 审批人ID
     * Name : 审批人姓名
     * Phone : 联系电话
     * OpenBack : 开户行
     * BankAddress : 银行卡地址
     * CardNumber : 银行卡号
     * IdentityName : 身份名字
     * Identity : 审批身份
     */

    private int MemberId;
    private String Name;
    private String Phone;
    private String OpenBack;
    private String BankAddress;
    private String CardNumber;
    private String IdentityName;
    /**
     * Identity holds the numeric code and IdentityName holds its text; the two are set separately,
     * and nothing here keeps them in step.
     */
    private int Identity;

    /**
     * Returns 0 until a value is set, because the field is a primitive int.
     */
    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    /**
     * The getter and setter keep the field's OpenBack spelling, so all three must be renamed
     * together.
     */
    public String getOpenBack() {
        return OpenBack;
    }

    public void setOpenBack(String OpenBack) {
        this.OpenBack = OpenBack;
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

    public String getIdentityName() {
        return IdentityName;
    }

    public void setIdentityName(String IdentityName) {
        this.IdentityName = IdentityName;
    }

    public int getIdentity() {
        return Identity;
    }

    public void setIdentity(int Identity) {
        this.Identity = Identity;
    }
}
