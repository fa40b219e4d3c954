/*
 * Generic envelope for a server reply. It holds a success flag, a message, a status code and a
 * typed payload, each read and written through plain getters and setters.
 */
package com.norravio.mining.net.rx;

public class BaseResponse<T> {
    private boolean Result;
    private String Msg;
    private T Data;
    private int Status;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
