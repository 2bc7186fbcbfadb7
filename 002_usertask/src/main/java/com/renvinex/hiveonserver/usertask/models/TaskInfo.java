package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;
import java.util.List;

/***
 * Model for representing each user task with its task items, these are collected together to make the Task List
 */
public class TaskInfo implements Serializable
{
    private String key;
    /**
     * Fixed type tag shared by every user task.
     */
    private final String type = "approval";
    /**
     * Holds the caller's list itself, so later additions to that list appear in this task.
     */
    private List<TaskDefValue> defaultValue;

    public TaskInfo()
    {

    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    public void setDefaultValue(List<TaskDefValue> defaultValue) {
        this.defaultValue=defaultValue;
    }

    public List<TaskDefValue> getDefaultValue() {
        return defaultValue;
    }
}
