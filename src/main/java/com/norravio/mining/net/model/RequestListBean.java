/*
 * Wraps one page of request rows: PageArgBean carries the paging counters, and Data holds the
 * rows. Each row is a DataBean with order, company, price, state and time values. All of it is
 * plain state with getters and setters and no logic of its own.
 */
package com.norravio.mining.net.model;

import java.io.Serializable;
import java.util.List;

public class RequestListBean implements Serializable {

    private PageArgBean PageArg;
    private List<DataBean> Data;

    public PageArgBean getPageArg() {
        return PageArg;
    }

    public void setPageArg(PageArgBean pageArg) {
        PageArg = pageArg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Four int counters, each 0 until set. Nothing here checks them or derives one from another.
     */
    public static class PageArgBean {
        private int PageIndex;
        private int PageCount;
        private int RecordCount;
        private int PageSize;

        public int getRecordCount() {
            return RecordCount;
        }

        public void setRecordCount(int recordCount) {
            RecordCount = recordCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }
    }

    /**
     * Serializable on its own, so a single row can be serialized without the page wrapper.
     */
    public static class DataBean implements Serializable{
        private int OrderId;
        private String CompanyName;
        private double Price;
        private String StateName;
        private String StateCode;
        /**
         * Kept as a raw long; nothing here converts it to a date.
         */
        private long Time;
        private boolean IsSelf;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int orderId) {
            OrderId = orderId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String stateName) {
            StateName = stateName;
        }

        public String getStateCode() {
            return StateCode;
        }

        public void setStateCode(String stateCode) {
            StateCode = stateCode;
        }

        public long getTime() {
            return Time;
        }

        public void setTime(long time) {
            Time = time;
        }

        /**
         * The getter name keeps the field's Is prefix, which gives isIsSelf.
         */
        public boolean isIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(boolean isSelf) {
            IsSelf = isSelf;
        }
    }
}
