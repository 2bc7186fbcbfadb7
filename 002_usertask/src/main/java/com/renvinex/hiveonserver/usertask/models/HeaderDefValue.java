/*
 * Groups the header dimensions and metrics that UserTaskService puts on a HeaderInfo.
 */
package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;
import java.util.List;

public class HeaderDefValue implements Serializable
{

    public List <Metric> metricList ;
    public List <Dimension> dimensionList ;

    /**
     * Dimensions come first and metrics second.
     */
    public HeaderDefValue(List<Dimension> dimensionList, List<Metric> metricList) {
        // The lists are stored by reference, so later additions to them by the caller show up
        // here.
        this.metricList=metricList;
        this.dimensionList = dimensionList ;
    }

}
