/*
 * Declares four ways to add a named variable: from a whole map, as a ready Variable, as a value
 * with an explicit type and class, or as a bare value.
 */
package com.renvinex.hiveonserver.libs;

import com.renvinex.tulip.libs.models.Variable;
import com.renvinex.tulip.libs.models.VariableType;

import java.util.Map;

public interface VariableMapInterface {

     void addVariable(Map<String, Variable> variableMap);

     void addVariable(String variableName, Variable variable);

     void addVariable(String variableName, Object variableValue, VariableType variableType, Class<?> variableObjectType);

     void addVariable(String variableName, Object variableValue);
}
