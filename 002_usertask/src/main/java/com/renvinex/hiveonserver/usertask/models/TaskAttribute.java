package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;

/***
 * Model for representing attributes of each user task created
 */
public class TaskAttribute implements Serializable {

    /**
     * Boxed Boolean, so a null half is kept as null rather than defaulting to false.
     */
    private Boolean half;
    private String caption;
    private String value;

    public TaskAttribute(Boolean half, String caption, String value) {
        this.half = half;
        this.caption = caption;
        this.value = value;
    }

}
