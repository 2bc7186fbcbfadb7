/*
 * Holds attachment files with a label, built by UserTaskService and stored as a TaskAttachmentInfo
 * default value.
 */
package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;
import java.util.List;

public class AttachmentValue implements Serializable
{

    public List <Files> files ;
    public String label;

    public AttachmentValue(List<Files> files,String label) {
        this.files = files ;
        this.label = label;
    }

}
