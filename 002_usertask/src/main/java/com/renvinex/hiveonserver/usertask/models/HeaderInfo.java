/*
 * Wraps the header contents under a key and tags them with a fixed type;
 * UserTaskService.createHeaderUserTask fills in both the key and the default value.
 */
package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;

/***
 * Model for representing the approval header of a user task
 */
public class HeaderInfo implements Serializable
{
    private String key;
    /**
     * This field is final and has no setter, so every instance reports this type.
     */
    private final String type = "approvalHeader";
    private HeaderDefValue defaultValue;

    public HeaderInfo()
    {

    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    public void setDefaultValue(HeaderDefValue defaultValue) {
        this.defaultValue=defaultValue;
    }

    public HeaderDefValue getDefaultValue() {
        return defaultValue;
    }
}
