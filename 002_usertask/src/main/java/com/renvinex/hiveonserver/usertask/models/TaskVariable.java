package com.renvinex.hiveonserver.usertask.models;

import com.renvinex.tulip.libs.models.VariableType;

import java.io.Serializable;

/***
 * Model for representing Variable in the user task, this variable can be used later on when this task is finished
 */
public class TaskVariable implements Serializable
{
    private Object value;
    private VariableType type;
    /**
     * Fixed name, the same for every instance whatever the value's type.
     */
    private final String objectTypeName = "java.lang.Object";
    private Boolean flowVariable;

    public TaskVariable(Object value, Boolean flowVariable ) {
        this.value=value;
        // The type follows the runtime class: "abc" gives STRING, 5 or 2.5 gives NUMBER, and true
        // gives BOOLEAN. Other numbers such as 5L, and a null value, fall through to OBJECT.
        if (value instanceof String)
            this.type = VariableType.STRING;
        else if (value instanceof Integer)
            this.type = VariableType.NUMBER;
        else if (value instanceof Float)
            this.type = VariableType.NUMBER;
        else if (value instanceof Double)
            this.type = VariableType.NUMBER;
        else if (value instanceof Boolean)
            this.type = VariableType.BOOLEAN;
        else
            this.type = VariableType.OBJECT;
        this.flowVariable = flowVariable ;
    }
}
