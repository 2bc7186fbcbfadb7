/*
 * Holds one caption and text value pair for an approval header, collected by
 * UserTaskService.fillHeaderDimensionList.
 */
package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;

public class Dimension implements Serializable
{

    private String value;
    private String caption ;

    public Dimension(String caption, String value) {
        this.caption=caption;
        this.value = value ;
    }

}
