/*
 * Generic reply envelope holding a status code, a message and a typed payload, read through
 * getters; setData lets code replace the payload after parsing.
 */
package com.melvitix.tool.bean;

/**
 * The server's reply: a code (200 is success), a message and the data.
 */
public class Bean<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
