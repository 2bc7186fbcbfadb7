/*
 * Wraps an AttachmentValue under a key and tags it with a fixed type;
 * UserTaskService.createAttachmentUserTask sets both the key and the value.
 */
package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;

public class TaskAttachmentInfo implements Serializable
{

    private String key;
    private final String type = "fileAttachments";
    /**
     * This field is public as well as settable, and it stays null until a value is set.
     */
    public AttachmentValue defaultValue ;

    public TaskAttachmentInfo()
    {

    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    public void setDefaultValue(AttachmentValue defaultValue) {
        this.defaultValue=defaultValue;
    }

    public AttachmentValue getDefaultValue() {
        return defaultValue;
    }

}
