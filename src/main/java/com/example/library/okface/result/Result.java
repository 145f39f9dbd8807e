package com.example.library.okface.result;

/**
 * The server's answer envelope {status, msg, data}. status is "0" on success, "-1" on failure
 * (msg says why) and "-2" on an abnormal state; data holds the answer itself.
 */
public class Result<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
