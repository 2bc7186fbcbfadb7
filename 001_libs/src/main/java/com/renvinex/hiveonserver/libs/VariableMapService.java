/*
 * Holds the variable map used by JavaBotTemplate and adds entries to it. Variable objects are
 * built from raw values by inferring a VariableType from each value's runtime class. The map is
 * not created here, so setVariableModel must supply it before any add, and all writes go straight
 * into that map.
 */
package com.renvinex.hiveonserver.libs;

import com.renvinex.tulip.libs.models.Variable;
import com.renvinex.tulip.libs.models.VariableType;

import java.util.Map;

final class VariableMapService implements VariableMapInterface {
    Map<String, Variable> variableModel;

    private Variable createVariable(Object variableValue, VariableType variableType, Class<?> variableObjectType) {
        return new Variable(variableValue, variableType, variableObjectType);
    }

    public void addVariable(Map<String, Variable> variableMap) {
        variableModel.putAll(variableMap);
    }

    public void addVariable(String variableName, Variable variable) {
        // put replaces any existing entry with the same name.
        variableModel.put(variableName, variable);
    }

    public void addVariable(String variableName, Object variableValue, VariableType variableType, Class<?> variableObjectType) {
        addVariable(variableName, createVariable(variableValue, variableType, variableObjectType));
    }

    private void addVariable(String variableName, Object variableValue, VariableType variableType) {
        // The recorded object class is the value's runtime class, so a null value throws
        // NullPointerException here.
        addVariable(variableName, variableValue, variableType, variableValue.getClass());
    }

    public void addVariable(String variableName, Object variableValue) {
        // Example: addVariable("count", 5) autoboxes to Integer, giving NUMBER with class Integer.
        // Long, Short and any other unlisted types fall through to OBJECT.
        if(variableValue instanceof String)
            addVariable(variableName, variableValue, VariableType.STRING);
        else if(variableValue instanceof Integer)
            addVariable(variableName, variableValue, VariableType.NUMBER);
        else if(variableValue instanceof Float)
            addVariable(variableName, variableValue, VariableType.NUMBER);
        else if(variableValue instanceof Double)
            addVariable(variableName, variableValue, VariableType.NUMBER);
        else if(variableValue instanceof Boolean)
            addVariable(variableName, variableValue, VariableType.BOOLEAN);
        else
            addVariable(variableName, variableValue, VariableType.OBJECT);
    }

    public Map<String, Variable> getVariableModel() {
        return variableModel;
    }

    public void setVariableModel(Map<String, Variable> variableModel) {
        this.variableModel = variableModel;
    }

}
