/*
 * Holds one approval item shown to the user: its name, two descriptions, two captioned metrics,
 * its attributes and optional task variables. UserTaskService.addTaskItem builds one item per call
 * and adds it to TaskItems, which createUserTask then hands to a TaskInfo.
 */
package com.renvinex.hiveonserver.usertask.models;

import com.renvinex.tulip.libs.models.Variable;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;

/***
 * Model for representing definition of each user task created
 */
public class TaskDefValue implements Serializable
{
    private String name;
    private String description;
    private String longDescription;
    private String metricCaption1;
    private String metric1;
    private String metricCaption2;
    private String metric2;
    /**
     * This field is final and set to false, so within this class every item starts unapproved and
     * stays that way.
     */
    private final boolean approved = false;
    private List <TaskAttribute> attributes ;
    private Hashtable<String, Variable> taskVariables ;
    public TaskDefValue( String name, String description, String longDescription,String metricCaption1, String metric1,String metricCaption2, String metric2, List<TaskAttribute> attributes ) {
        this.name = name;
        this.description = description;
        this.longDescription = longDescription;
        this.metricCaption1 = metricCaption1;
        this.metric1 = metric1;
        this.metricCaption2 = metricCaption2;
        this.metric2 = metric2;
        // The list is kept by reference; UserTaskService.clearAttributes swaps in a new list
        // instead of emptying this one, so the item keeps its attributes.
        this.attributes = attributes ;
        // When no variables argument is given, the table is left null.
        this.taskVariables = null;
    }
    public TaskDefValue( String name, String description, String longDescription,String metricCaption1, String metric1,String metricCaption2, String metric2, List<TaskAttribute> attributes, Hashtable<String, Variable> taskVariables  ) {
        this.name = name;
        this.description = description;
        this.longDescription = longDescription;
        this.metricCaption1 = metricCaption1;
        this.metric1 = metric1;
        this.metricCaption2 = metricCaption2;
        this.metric2 = metric2;
        this.attributes = attributes ;
        this.taskVariables = taskVariables ;
    }
}
