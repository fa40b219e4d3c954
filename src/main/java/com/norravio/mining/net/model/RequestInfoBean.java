/*
 * Holds a payment request with shipping details and sends it across Android components as a
 * Parcel. writeToParcel and the protected Parcel constructor share one field sequence, and CREATOR
 * routes incoming parcels to that constructor. The payee fields are stored as Payee and
 * RequestPayee, while their accessors are named getPayeeId and getRequestPayeeId, so code outside
 * only sees the Id names. Everything else is mutable state reached through plain getters and
 * setters.
 */
package com.norravio.mining.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RequestInfoBean implements Parcelable  {


    /**
     * Payee : 默认登陆人公司
     * RequestPayee : 申请收款方
     * BankNumber : 电兑需要银行账号
     * phone : 电兑需要手机号
     * OpenBank : 开户行
     * ContractNum : 合同号
     * PayAmount : 合同额
     * LodingPlace : 启运地点
     * LodingTime : 启运时间
     * LodingShip : 启运船舶
     * Total : 总容积
     * TotalAmount : 总运费
     * Remark : 备注
     * ss_auditorinfo : // 审批信息
     * ss_orderpaymentmantter : // 付款事项 list
     * fileList : // 附件
     */

    private String Payee;
    private String RequestPayee;
    private String ContractNum;
    private String BankNumber;
    /**
     * Lower-case, unlike the other fields. getPhone and setPhone are the only accessors that reach
     * it.
     */
    private String phone;
    private int PaymentType;
    private String OpenBank;
    /**
     * The boxed amounts, volume and time may be null, unlike PaymentType and UserId, which default
     * to 0.
     */
    private Double PayAmount;
    private String Type;
    private String LodingPlace;
    private Long LodingTime;
    private String LodingShip;
    private Double Total;
    private Double TotalAmount;
    private int UserId;
    private String Remark;
    /**
     * Stored by reference. getSs_orderpaymentmantter and getFileList hand back the same lists that
     * were set, so changes to them show up in the bean and in the next parcel written from it.
     */
    private List<FkshBean> ss_orderpaymentmantter;
    private List<PicBean> fileList;
    private ApproveInfoBean ss_auditorinfo;

    /**
     * Leaves every reference field null, and PaymentType and UserId at 0.
     */
    public RequestInfoBean() {
    }

    /**
     * Reads the Payee field, and setPayeeId writes that same field, so both method names refer to
     * one value.
     */
    public String getPayeeId() {
        return Payee;
    }

    public void setPayeeId(String payeeId) {
        Payee = payeeId;
    }

    /**
     * Backed by the RequestPayee field; there is no field named RequestPayeeId.
     */
    public String getRequestPayeeId() {
        return RequestPayee;
    }

    public void setRequestPayeeId(String requestPayeeId) {
        RequestPayee = requestPayeeId;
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
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * May return null when no time was set or the parcel carried none. Unboxing that null into a
     * long throws NullPointerException.
     */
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
     * Returns 0: nothing in this object is flagged as needing special parcel handling, such as
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format and must match the constructor below. PayAmount,
     * LodingTime, Total and TotalAmount are written as values, so an unset one comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps nulls, so a null Payee reads back as null rather than as an empty
        // string.
        dest.writeString(this.Payee);
        dest.writeString(this.RequestPayee);
        dest.writeString(this.ContractNum);
        dest.writeString(this.BankNumber);
        dest.writeString(this.phone);
        dest.writeInt(this.PaymentType);
        dest.writeString(this.OpenBank);
        dest.writeValue(this.PayAmount);
        dest.writeString(this.Type);
        dest.writeString(this.LodingPlace);
        dest.writeValue(this.LodingTime);
        dest.writeString(this.LodingShip);
        dest.writeValue(this.Total);
        dest.writeValue(this.TotalAmount);
        dest.writeInt(this.UserId);
        dest.writeString(this.Remark);
        dest.writeTypedList(this.ss_orderpaymentmantter);
        // A null list comes back null rather than empty. Nothing is written after ss_auditorinfo.
        dest.writeTypedList(this.fileList);
        // ss_auditorinfo goes last here, after fileList. RequestInfo2Bean writes these two the
        // other way round, so the two layouts differ.
        dest.writeParcelable(this.ss_auditorinfo, flags);
    }

    /**
     * Reads in exactly the order written, ending at ss_auditorinfo.
     */
    protected RequestInfoBean(Parcel in) {
        this.Payee = in.readString();
        this.RequestPayee = in.readString();
        this.ContractNum = in.readString();
        this.BankNumber = in.readString();
        this.phone = in.readString();
        this.PaymentType = in.readInt();
        this.OpenBank = in.readString();
        // The Double cast must match what writeValue stored at this position; a mismatch throws
        // ClassCastException.
        this.PayAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.Type = in.readString();
        this.LodingPlace = in.readString();
        this.LodingTime = (Long) in.readValue(Long.class.getClassLoader());
        this.LodingShip = in.readString();
        this.Total = (Double) in.readValue(Double.class.getClassLoader());
        this.TotalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.UserId = in.readInt();
        this.Remark = in.readString();
        // Rebuilds each FkshBean through its CREATOR. A list written with size 0 comes back as an
        // empty ArrayList, not null.
        this.ss_orderpaymentmantter = in.createTypedArrayList(FkshBean.CREATOR);
        this.fileList = in.createTypedArrayList(PicBean.CREATOR);
        // readParcelable resolves the stored class name with ApproveInfoBean's class loader. It
        // returns null when no approval info was written.
        this.ss_auditorinfo = in.readParcelable(ApproveInfoBean.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name when unparceling. newArray returns an array
     * of the given size filled with nulls.
     */
    public static final Creator<RequestInfoBean> CREATOR = new Creator<RequestInfoBean>() {
        @Override
        public RequestInfoBean createFromParcel(Parcel source) {
            return new RequestInfoBean(source);
        }

        @Override
        public RequestInfoBean[] newArray(int size) {
            return new RequestInfoBean[size];
        }
    };
}
