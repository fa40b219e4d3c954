/*
 * Carries one payment request, including its freight-contract fields, and moves it between Android
 * components as a Parcel. writeToParcel flattens the fields in a fixed sequence, and the protected
 * Parcel constructor reads them back in that same sequence; CREATOR is what hands incoming parcels
 * to that constructor. Adding, removing or reordering a field therefore means changing both
 * methods together. The nested lists and the approval record are parcelled by the FkshBean,
 * OtherMessageBean and PicBean creators and the ApproveInfoBean class loader, so those types must
 * be Parcelable for this one to round-trip. Apart from the Parcel path, the class is plain mutable
 * state reached through getters and setters.
 */
package com.norravio.mining.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable payment request. Compared with RequestInfoBean it adds Id, PayType, EstimatedRate,
 * PayTime, OtherMessage and the freight-contract fields.
 */
public class RequestInfo2Bean implements Parcelable {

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
     * Remark : 备注
     * ss_auditorinfo : // 审批信息
     * ss_orderpaymentmantter : // 付款事项 list
     * fileList : // 附件
     */

    private int Id;
    private String PayeeId;
    private String RequestPayeeId;
    private String ContractNum;
    private String BankNumber;
    private String Phone;
    private int PaymentType;
    private String OpenBank;
    private Double PayAmount;
    private String Type;
    /**
     * Starts as an empty string rather than null, so a freshly built bean returns "" from
     * getPayType. A null set later still travels through the Parcel as null, because writeString
     * and readString keep nulls.
     */
    private String PayType="";
    private String LodingPlace;
    /**
     * Boxed, unlike UnLodingTime and PayTime, so it can be null. getLodingTime returns that null,
     * and unboxing it into a long throws NullPointerException.
     */
    private Long LodingTime;
    private String LodingShip;
    private Double Total;
    private Double TotalAmount;
    private int UserId;
    private String Remark;
    /**
     * Held by reference: the getter returns and the setter stores this same list object, so edits
     * made through either are seen by the bean and by the next parcel written from it.
     */
    private List<FkshBean> ss_orderpaymentmantter;
    private Double EstimatedRate;//预计汇率

    //运费合同
    private String UnLodingPlace;
    /**
     * UnLodingTime and PayTime are primitive, so an unset value reads as 0 and is written with
     * writeLong. After a round trip, 0 cannot be told apart from a value that was never set.
     */
    private long UnLodingTime;
    private long PayTime;
    private String UnLodingShip;

    private List<PicBean> fileList;
    private List<OtherMessageBean> OtherMessage;
    /**
     * A single nested Parcelable. writeParcelable records its class so that readParcelable can
     * rebuild it, or return null when none was set.
     */
    private ApproveInfoBean ss_auditorinfo;

    /**
     * Leaves every reference field null except PayType, and every int and long at 0. The Parcel
     * path uses the protected constructor instead of this one.
     */
    public RequestInfo2Bean() {
    }


    public String getPayeeId() {
        return PayeeId;
    }

    public void setPayeeId(String payeeId) {
        PayeeId = payeeId;
    }

    /**
     * Id is an int, so a bean that never received one reports 0.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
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

    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public String getOpenBank() {
        return OpenBank;
    }

    public void setOpenBank(String openBank) {
        OpenBank = openBank;
    }

    public Double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(Double payAmount) {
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

    public Double getTotal() {
        return Total;
    }

    public void setTotal(Double total) {
        Total = total;
    }

    public Double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        TotalAmount = totalAmount;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public long getPayTime() {
        return PayTime;
    }

    public void setPayTime(long payTime) {
        PayTime = payTime;
    }

    public String getUnLodingPlace() {
        return UnLodingPlace;
    }

    public void setUnLodingPlace(String unLodingPlace) {
        UnLodingPlace = unLodingPlace;
    }

    public long getUnLodingTime() {
        return UnLodingTime;
    }

    public void setUnLodingTime(long unLodingTime) {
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

    public List<PicBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<PicBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Id is written second, between PayeeId and RequestPayeeId, and fileList comes after
     * ss_auditorinfo. This layout differs from RequestInfoBean's, so a parcel from one class
     * cannot be read as the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PayeeId);
        dest.writeInt(this.Id);
        dest.writeString(this.RequestPayeeId);
        dest.writeString(this.ContractNum);
        dest.writeString(this.BankNumber);
        dest.writeString(this.Phone);
        dest.writeInt(this.PaymentType);
        dest.writeString(this.OpenBank);
        // PayAmount, LodingTime, Total, TotalAmount and EstimatedRate are written as values, so
        // an unset one comes back null.
        dest.writeValue(this.PayAmount);
        dest.writeString(this.Type);
        dest.writeString(this.LodingPlace);
        dest.writeValue(this.LodingTime);
        dest.writeString(this.LodingShip);
        dest.writeValue(this.Total);
        dest.writeValue(this.TotalAmount);
        dest.writeInt(this.UserId);
        dest.writeString(this.Remark);
        // Writes the list size and then each element through its own writeToParcel. A null list is
        // written as -1, which createTypedArrayList turns back into null rather than an empty
        // list.
        dest.writeTypedList(this.ss_orderpaymentmantter);
        dest.writeValue(this.EstimatedRate);
        dest.writeString(this.PayType);
        // PayTime and UnLodingTime use writeLong because they are primitive. Reading either one
        // back with readValue instead of readLong would misalign every later field.
        dest.writeLong(this.PayTime);
        dest.writeString(this.UnLodingPlace);
        dest.writeLong(this.UnLodingTime);
        dest.writeString(this.UnLodingShip);
        dest.writeTypedList(this.OtherMessage);
        // flags is passed through so that the nested write sees the same flag set as this object.
        dest.writeParcelable(this.ss_auditorinfo, flags);
        dest.writeTypedList(this.fileList);
    }

    /**
     * Each read must match the type and position of its write. For example, swapping the reads of
     * PayeeId and Id would shift every following read and garble the fields after them.
     */
    protected RequestInfo2Bean(Parcel in) {
        this.PayeeId = in.readString();
        this.Id = in.readInt();
        this.RequestPayeeId = in.readString();
        this.ContractNum = in.readString();
        this.BankNumber = in.readString();
        this.Phone = in.readString();
        this.PaymentType = in.readInt();
        this.OpenBank = in.readString();
        // The cast has to agree with the boxed type written at this position, a Double here and a
        // Long for LodingTime, otherwise the read fails with ClassCastException.
        this.PayAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.Type = in.readString();
        this.LodingPlace = in.readString();
        this.LodingTime = (Long) in.readValue(Long.class.getClassLoader());
        this.LodingShip = in.readString();
        this.Total = (Double) in.readValue(Double.class.getClassLoader());
        this.TotalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.UserId = in.readInt();
        this.Remark = in.readString();
        this.ss_orderpaymentmantter = in.createTypedArrayList(FkshBean.CREATOR);
        this.EstimatedRate = (Double) in.readValue(Double.class.getClassLoader());
        this.PayType = in.readString();
        this.PayTime = in.readLong();
        this.UnLodingPlace = in.readString();
        this.UnLodingTime = in.readLong();
        this.UnLodingShip = in.readString();
        this.OtherMessage = in.createTypedArrayList(OtherMessageBean.CREATOR);
        // Uses ApproveInfoBean's class loader so the class name stored in the parcel can be
        // resolved when the object is rebuilt.
        this.ss_auditorinfo = in.readParcelable(ApproveInfoBean.class.getClassLoader());
        this.fileList = in.createTypedArrayList(PicBean.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class, so it
     * must keep that name. newArray only allocates slots, and all of them start null.
     */
    public static final Creator<RequestInfo2Bean> CREATOR = new Creator<RequestInfo2Bean>() {
        @Override
        public RequestInfo2Bean createFromParcel(Parcel source) {
            return new RequestInfo2Bean(source);
        }

        @Override
        public RequestInfo2Bean[] newArray(int size) {
            return new RequestInfo2Bean[size];
        }
    };
}
