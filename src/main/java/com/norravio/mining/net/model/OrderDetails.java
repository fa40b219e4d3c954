/*
 * Aggregates one order's full detail: applicant and bank data, loading and unloading information,
 * payment figures and status, plus four lists for extra items, approval steps, payment reasons and
 * files. Two of the list element types are nested here, and the other two are separate classes in
 * this package. The class only stores what it is given, and each getter returns the held reference
 * directly. Nothing is computed or cross-checked; for example, TotalAmount is not derived from the
 * payment-reason lines.
 */
package com.norravio.mining.net.model;

import java.util.List;

public class OrderDetails {


    /**
     * Applicant : 申请人
     * ContractNum : 合同编号
     * BankNumber : 申请人银行卡号
     * Phone : 申请人联系电话
     * OpenBank : 申请人开户行
     * PayAmount : 累计付款
     * Type : 订单类型（采购/销售）
     * LodingPlace : 装货地点
     * LodingTime : 装货期间
     * LodingShip : 装货船只
     * State : 状态
     * Total : 共计数量
     * TotalAmount : 累计付款
     * EstimatedRate : 预计利率
     * Remark : 备注
     * CreateTime : 申请时间
     * PayeeType : 收款人类型
     * StateName : 状态名称
     * Payee : 收款人
     * RequestPayee : 申请付款方
     * PayTypeName : 支付方式名称
     * PaymentType : 支付方式（1：线上支付，2：线下支付）
     * OtherMessage : 所需准备营业执照等其他信息列表
     * OrderFlow : 订单流程状态列表
     * PayMantter : 付款事由列表
     * FileList : 文件列表
     */

    private String Applicant;
    private String ContractNum;
    private String BankNumber;
    private String Phone;
    private String OpenBank;
    /**
     * PayAmount and TotalAmount are primitive doubles, so a value that was never set reads as 0.0
     * and cannot be told apart from a real zero.
     */
    private double PayAmount;
    private String Type;
    private String LodingPlace;
    private String LodingTime;
    private String LodingShip;
    /**
     * State is declared as Object, so it may hold a value of any type, and callers must check its
     * runtime type before casting. OrderFlowBean.State, by contrast, is an int.
     */
    private Object State;
    /**
     * Total is a boxed Double and can be null, unlike TotalAmount. For example, an order with no
     * total set gives getTotal() == null but getTotalAmount() == 0.0, and unboxing the first into
     * a double would throw a NullPointerException.
     */
    private Double Total;
    private double TotalAmount;
    private double EstimatedRate;
    private String Remark;
    private String CreateTime;
    private String PayeeType;
    private String StateName;
    private String Payee;
    private String RequestPayee;
    private String PayTypeName;
    /**
     * A primitive int, so it returns 0 when no payment type was set, which is neither of the codes
     * listed above.
     */
    private int PaymentType;
    /**
     * PayTime and the three UnLoding fields parallel the three Loding fields: all are plain
     * strings, and no format is enforced.
     */
    private String PayTime;
    private String UnLodingPlace;
    private String UnLodingTime;
    private String UnLodingShip;
    /**
     * All four lists stay null until they are set, so callers must null-check them before
     * iterating.
     */
    private List<OtherMessageBean> OtherMessage;
    private List<OrderFlowBean> OrderFlow;
    private List<PayMantterBean> PayMantter;
    private List<FileListBean> FileList;

    public String getApplicant() {
        return Applicant;
    }

    public void setApplicant(String Applicant) {
        this.Applicant = Applicant;
    }

    public String getContractNum() {
        return ContractNum;
    }

    public void setContractNum(String ContractNum) {
        this.ContractNum = ContractNum;
    }

    public String getBankNumber() {
        return BankNumber;
    }

    public void setBankNumber(String BankNumber) {
        this.BankNumber = BankNumber;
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

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double PayAmount) {
        this.PayAmount = PayAmount;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getLodingPlace() {
        return LodingPlace;
    }

    public void setLodingPlace(String LodingPlace) {
        this.LodingPlace = LodingPlace;
    }

    public String getLodingTime() {
        return LodingTime;
    }

    public void setLodingTime(String LodingTime) {
        this.LodingTime = LodingTime;
    }

    public String getLodingShip() {
        return LodingShip;
    }

    public void setLodingShip(String LodingShip) {
        this.LodingShip = LodingShip;
    }

    public Object getState() {
        return State;
    }

    public void setState(Object State) {
        this.State = State;
    }

    public Double getTotal() {
        return Total;
    }

    public void setTotal(Double Total) {
        this.Total = Total;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public double getEstimatedRate() {
        return EstimatedRate;
    }

    public void setEstimatedRate(double EstimatedRate) {
        this.EstimatedRate = EstimatedRate;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getUnLodingPlace() {
        return UnLodingPlace;
    }

    public void setUnLodingPlace(String unLodingPlace) {
        UnLodingPlace = unLodingPlace;
    }

    public String getUnLodingTime() {
        return UnLodingTime;
    }

    public void setUnLodingTime(String unLodingTime) {
        UnLodingTime = unLodingTime;
    }

    public String getUnLodingShip() {
        return UnLodingShip;
    }

    public void setUnLodingShip(String unLodingShip) {
        UnLodingShip = unLodingShip;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPayeeType() {
        return PayeeType;
    }

    public void setPayeeType(String PayeeType) {
        this.PayeeType = PayeeType;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String StateName) {
        this.StateName = StateName;
    }

    public String getPayee() {
        return Payee;
    }

    public void setPayee(String Payee) {
        this.Payee = Payee;
    }

    public String getRequestPayee() {
        return RequestPayee;
    }

    public void setRequestPayee(String RequestPayee) {
        this.RequestPayee = RequestPayee;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String PayTypeName) {
        this.PayTypeName = PayTypeName;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int PaymentType) {
        this.PaymentType = PaymentType;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes items
     * changes this order object too.
     */
    public List<OtherMessageBean> getOtherMessage() {
        return OtherMessage;
    }

    public void setOtherMessage(List<OtherMessageBean> OtherMessage) {
        this.OtherMessage = OtherMessage;
    }

    public List<OrderFlowBean> getOrderFlow() {
        return OrderFlow;
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up here.
     */
    public void setOrderFlow(List<OrderFlowBean> OrderFlow) {
        this.OrderFlow = OrderFlow;
    }

    public List<PayMantterBean> getPayMantter() {
        return PayMantter;
    }

    public void setPayMantter(List<PayMantterBean> PayMantter) {
        this.PayMantter = PayMantter;
    }

    public List<FileListBean> getFileList() {
        return FileList;
    }

    public void setFileList(List<FileListBean> FileList) {
        this.FileList = FileList;
    }


    /**
     * One payment-reason line inside an order. Total is a boxed Double that may be null, while
     * Price and TotalAmount are primitives that default to 0.0. Nothing checks that TotalAmount
     * equals Total times Price: Total 10.0, Price 5.0 and TotalAmount 40.0 are kept exactly as
     * given.
     */
    public static class PayMantterBean {
        /**
         * Id : 付款事由ID
         * Category : 付款事由
         * Total : 重量
         * Price : 单价
         * OrderId : 订单ID
         * TotalAmount : 共计(元)
         * Unit : 单位
         * IsTax : 是否含税
         */

        private int Id;
        private String Category;
        private Double Total;
        private double Price;
        private int OrderId;
        private double TotalAmount;
        private String Unit;
        private boolean IsTax;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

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

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * As in FkshBean, the accessor pair is named isTax and setTax, so bean introspection sees
         * a property called tax.
         */
        public boolean isTax() {
            return IsTax;
        }

        public void setTax(boolean tax) {
            IsTax = tax;
        }
    }

    /**
     * One approval step of an order. Sort holds a position value, but this class orders nothing:
     * the list in OrderDetails keeps whatever order it was given, so callers that need step order
     * must sort by getSort() themselves.
     */
    public static class OrderFlowBean {
        /**
         * Id : 流程ID
         * Auditor : 审批人
         * Identity : 身份
         * State : 状态
         * Remark : 审批意见
         * OrderId : 订单ID
         * Sort : 排序
         * CreateTime : 申请/更新时间
         * MemberId : 审批人ID
         * StateName : 状态名称
         * IdentityName : 身份名称
         */

        private int Id;
        private String Auditor;
        private int Identity;
        /**
         * Unlike OrderDetails.State, this is a primitive int that reads 0 when unset; StateName
         * carries the matching text separately.
         */
        private int State;
        private String Remark;
        private int OrderId;
        private int Sort;
        private String CreateTime;
        /**
         * MemberId and Identity have the same names and int type as the fields in ApproveInfoBean
         * and ApproverBean.
         */
        private int MemberId;
        private String StateName;
        private String IdentityName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getAuditor() {
            return Auditor;
        }

        public void setAuditor(String Auditor) {
            this.Auditor = Auditor;
        }

        public int getIdentity() {
            return Identity;
        }

        public void setIdentity(int Identity) {
            this.Identity = Identity;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getMemberId() {
            return MemberId;
        }

        public void setMemberId(int MemberId) {
            this.MemberId = MemberId;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public String getIdentityName() {
            return IdentityName;
        }

        public void setIdentityName(String IdentityName) {
            this.IdentityName = IdentityName;
        }
    }
}
