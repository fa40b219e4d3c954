package com.norravio.mining.net.model;

/**
 * Data of a response that carries only a message (JSON key "Msg").
 */
public class NoDataResponse {

    private String Msg;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
