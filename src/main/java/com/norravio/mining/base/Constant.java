package com.norravio.mining.base;

public interface Constant {
    String login = "login";
    String type = "type";
    /**
     * Role codes run from 1 to 7; only the cashier, 7, is marked as having no permission.
     */
    int user = 1;//普通用户(有权限)
    int salesman = 2;//业务员(有权限)
    int salesman_executive = 3;//业务员主管(有权限)
    int finance = 4;//财务(有权限)
    int financial_executive = 5;//财务主管(有权限)
    int general_manager = 6;//总经理(有权限)
    int CHUNA = 7;//出纳(无权限)

    //    申请单状态
    String please = "1001";//发起申请
    /**
     * Order status codes are strings from "1001" to "1005".
     */
    String stay_approve = "1002";//待审批
    String done = "1003";//审批完成
    String pay = "1004";//付款中
    String reject = "1005";//驳回

    //申请单审核状态
    int wait_approve = 2002;//待审批
    /**
     * Review results are ints from 2001 to 2004; 2002, pending, is declared above 2001.
     */
    int argee = 2001;//同意
    int pass = 2003;//已读
    int not_pass = 2004;//拒绝

    /**
     * Date-time pattern with three spaces between the date and the time.
     */
    String time1 = "yyyy-MM-dd   HH:mm";
    String time2 = "yyyy-MM-dd";

    String data = "data";//跳转到审核界面时传申请单的对象
    String isself = "isself";//跳转到审核界面是传申请单的审核状态（同意，拒绝）
    String OrderId = "OrderId";
    String indentityId = "indentityId";
}
