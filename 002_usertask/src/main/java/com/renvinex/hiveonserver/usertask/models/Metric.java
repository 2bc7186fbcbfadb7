/*
 * Holds one numeric header metric with its caption and unit, collected by
 * UserTaskService.fillHeaderMetricList.
 */
package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;

public class Metric implements Serializable
{

    private double value;
    private String caption ;
    public String unit ;

    public Metric(String caption, double value, String unit) {
        this.caption=caption;
        this.value = value;
        this.unit = unit ;
    }

}
