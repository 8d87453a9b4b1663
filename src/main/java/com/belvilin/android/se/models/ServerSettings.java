/*
 * Models one keyed server setting with a title, remarks, a declared SERVER_SETTINGS_TYPE and a
 * generic value, on top of BaseIdUpdationModel.
 */
package com.belvilin.android.se.models;

public class ServerSettings<T> extends BaseIdUpdationModel{
    private String key;
    private String remarks;
    private String title;
    private SERVER_SETTINGS_TYPE type;
    /**
     * Declared separately from type, and nothing here checks that they agree; a
     * ServerSettings<String> whose type is NUMBER is accepted as it is.
     */
    private T value;


    public String getKey() {
        return key;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }

    public SERVER_SETTINGS_TYPE getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(SERVER_SETTINGS_TYPE type) {
        this.type = type;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
