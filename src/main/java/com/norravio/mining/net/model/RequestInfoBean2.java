/*
 * A plain holder for a payment request with freight-contract fields. It has no Parcel or
 * Serializable support, so it only carries values through its getters and setters. There is no
 * explicit constructor, so the default one leaves references null and primitives at zero. Several
 * fields have different types from the same names in RequestInfo2Bean: PayType is an int,
 * PayAmount and TotalAmount are primitive doubles, Total is an int, and PayTime and UnLodingTime
 * are boxed Longs. Copying values between the two classes therefore needs conversion.
 */
package com.norravio.mining.net.model;

import java.util.List;

public class RequestInfoBean2 {

    /**
     * PayeeId : 收款单位
     * BankNumber : 电兑需要银行账号
     * Phone : 电兑需要手机号
     * OpenBank : 开户行
     * ContractNum : 合同号
     * PayAmount : 合同额
     * PayType:支付类型
     * LodingPlace : 启运地点
     * LodingTime : 启运时间
     * LodingShip : 启运船舶
     * Total : 总容积
     * TotalAmount : 总运费
     * UnLodingPlace : 卸货港口
     * UnLodingTime : 交船日期
     * UnLodingShip : 承运船舶
     * ss_auditorinfo : // 审批信息
     * ss_orderpaymentmantter : // 付款事项 list
     */

    private String PayeeId;
    private String RequestPayeeId;
    private String ContractNum;
    private String BankNumber;
    private String Phone;
    private String OpenBank;
    private int PaymentType;
    /**
     * Primitive, so an unset amount reads as 0.0 rather than null, and a zero amount cannot be
     * told apart from a missing one. The same holds for TotalAmount.
     */
    private double PayAmount;
    private String Type;
    /**
     * An int here, where RequestInfo2Bean holds the same name as a String.
     */
    private int PayType;
    private String LodingPlace;
    private Long LodingTime;
    private String LodingShip;
    /**
     * Integer only, so a fractional volume cannot be stored; setTotal takes an int.
     */
    private int Total;
    private double TotalAmount;
    private int UserId;
    private List<FkshBean> ss_orderpaymentmantter;
    /**
     * Boxed, so null means no rate was set.
     */
    private Double EstimatedRate;//预计汇率

    //运费合同
    private String UnLodingPlace;
    /**
     * UnLodingTime and PayTime are boxed, so both can be null. Their getters return that null, and
     * unboxing it into a long throws NullPointerException.
     */
    private Long UnLodingTime;
    private Long PayTime;
    private String UnLodingShip;

    /**
     * The list and the nested bean are stored by reference, and their getters return the same
     * objects that were set.
     */
    private List<OtherMessageBean> OtherMessage;
    private ApproveInfoBean ss_auditorinfo;

    public String getPayeeId() {
        return PayeeId;
    }

    public void setPayeeId(String payeeId) {
        PayeeId = payeeId;
    }

    public String getRequestPayeeId() {
        return RequestPayeeId;
    }

    public void setRequestPayeeId(String requestPayeeId) {
        RequestPayeeId = requestPayeeId;
    }

    public String getContractNum() {
        return ContractNum;
    }

    public void setContractNum(String contractNum) {
        ContractNum = contractNum;
    }

    public String getBankNumber() {
        return BankNumber;
    }

    public void setBankNumber(String bankNumber) {
        BankNumber = bankNumber;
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

    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double payAmount) {
        PayAmount = payAmount;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLodingPlace() {
        return LodingPlace;
    }

    public void setLodingPlace(String lodingPlace) {
        LodingPlace = lodingPlace;
    }

    public Long getLodingTime() {
        return LodingTime;
    }

    public void setLodingTime(Long lodingTime) {
        LodingTime = lodingTime;
    }

    public String getLodingShip() {
        return LodingShip;
    }

    public void setLodingShip(String lodingShip) {
        LodingShip = lodingShip;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public List<FkshBean> getSs_orderpaymentmantter() {
        return ss_orderpaymentmantter;
    }

    public void setSs_orderpaymentmantter(List<FkshBean> ss_orderpaymentmantter) {
        this.ss_orderpaymentmantter = ss_orderpaymentmantter;
    }

    public Double getEstimatedRate() {
        return EstimatedRate;
    }

    public void setEstimatedRate(Double estimatedRate) {
        EstimatedRate = estimatedRate;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    /**
     * Returns null when no pay time was ever set.
     */
    public Long getPayTime() {
        return PayTime;
    }

    public void setPayTime(Long payTime) {
        PayTime = payTime;
    }

    public String getUnLodingPlace() {
        return UnLodingPlace;
    }

    public void setUnLodingPlace(String unLodingPlace) {
        UnLodingPlace = unLodingPlace;
    }

    public Long getUnLodingTime() {
        return UnLodingTime;
    }

    public void setUnLodingTime(Long unLodingTime) {
        UnLodingTime = unLodingTime;
    }

    public String getUnLodingShip() {
        return UnLodingShip;
    }

    public void setUnLodingShip(String unLodingShip) {
        UnLodingShip = unLodingShip;
    }

    public List<OtherMessageBean> getOtherMessage() {
        return OtherMessage;
    }

    public void setOtherMessage(List<OtherMessageBean> otherMessage) {
        OtherMessage = otherMessage;
    }

    public ApproveInfoBean getSs_auditorinfo() {
        return ss_auditorinfo;
    }

    public void setSs_auditorinfo(ApproveInfoBean ss_auditorinfo) {
        this.ss_auditorinfo = ss_auditorinfo;
    }


}
