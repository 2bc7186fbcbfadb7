package com.renvinex.tulip.libs.models;

import java.io.Serializable;

/**
 * Stand-in for the Tulip libs models, which nobody serves. It holds only the members that this
 * project calls.
 * A bot variable: its value, its type and the name of its object type, kept as a name so that
 * the variable serializes to JSON.
 */
public class Variable implements Serializable
{
    private Object value;
    private VariableType type;
    private String objectTypeName;

    public Variable(Object value, VariableType type, Class<?> objectType) {
        this.value = value;
        this.type = type;
        this.objectTypeName = objectType.getName();
    }

    public Object getValue() {
        return value;
    }

    public VariableType getType() {
        return type;
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }
}
