package com.velrovo.resident.mvp.model;

/**
 * The envelope of every answer of the app's backend: code "200" means success, msg the text
 * to show, data the payload (a map, list, string or boolean as Gson reads it).
 */
public class BaseBean {

    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
