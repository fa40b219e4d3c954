/*
 * Holds a user's identity, bank account and contact details. A UserBean can be built in one step
 * through the nine-argument constructor, or built empty and then filled through setters. There is
 * no other logic.
 */
package com.norravio.mining.net.model;

public class UserBean {

    /**
     * Spelled UsrId, and its accessors are getUsrId and setUsrId to match.
     */
    private int UsrId;
    private String Name;
    private int IdentityId;
    private String IdentityName;
    private String OpenBank;
    private String BankAddress;
    private String CardNumber;
    private String Sex;
    private String Phone;


    /**
     * Copies each argument into the matching field. Argument order matters because several
     * neighbouring parameters are Strings: swapping two of them would still compile but store the
     * wrong values.
     */
    public UserBean(int usrId, String name, int identityId, String identityName, String openBank, String bankAddress, String cardNumber, String sex, String phone) {
        UsrId = usrId;
        Name = name;
        IdentityId = identityId;
        IdentityName = identityName;
        OpenBank = openBank;
        BankAddress = bankAddress;
        CardNumber = cardNumber;
        Sex = sex;
        Phone = phone;
    }

    /**
     * Leaves UsrId and IdentityId at 0 and every String null.
     */
    public  UserBean(){

    }

    public int getUsrId() {
        return UsrId;
    }

    public void setUsrId(int usrId) {
        UsrId = usrId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getIdentityId() {
        return IdentityId;
    }

    public void setIdentityId(int identityId) {
        IdentityId = identityId;
    }

    public String getIdentityName() {
        return IdentityName;
    }

    public void setIdentityName(String identityName) {
        IdentityName = identityName;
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

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
