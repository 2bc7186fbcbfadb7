/*
 * Holds one attachment's link and name, collected by UserTaskService before an AttachmentValue is
 * built.
 */
package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;

public class Files implements Serializable
{

    private String link;
    private String name ;

    public Files(String link, String name) {
        this.link=link;
        this.name = name ;
    }

}
