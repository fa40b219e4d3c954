/*
 * Describes one stored file by its own ID, the order it belongs to, its URL and a numeric source
 * type; values are set and read with no checks.
 */
package com.norravio.mining.net.model;

public class FileListBean {
    /**
     * Id : 文件ID
     * OrderId : 申请/订单ID
     * Url : 文件路径
     * Type : 文件来源（1：入厂，2：出厂，3：其他）
     */

    private int Id;
    private int OrderId;
    private String Url;
    /**
     * Held as a plain int, so any number is accepted, not only the listed source codes.
     */
    private int Type;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
