/*
 * Checks that the three addVariable overloads of VariableMapService all write into the very map
 * handed to setVariableModel.
 */
package com.renvinex.hiveonserver.libs;

import com.renvinex.tulip.libs.models.Variable;
import com.renvinex.tulip.libs.models.VariableType;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class VariableMapServiceTest {

    @Test
    void everyOverloadPutsIntoTheSameMap() {
        Map<String, Variable> variableModel = new HashMap<>();
        VariableMapService service = new VariableMapService();
        service.setVariableModel(variableModel);
        Variable ready = new Variable("ready", VariableType.STRING, String.class);

        service.addVariable(Map.of("whole", ready));
        service.addVariable("single", ready);
        // The explicit overload records the class passed in, not the value's class: 7L is stored
        // with java.lang.Number as its type name.
        service.addVariable("explicit", 7L, VariableType.NUMBER, Number.class);

        // assertSame proves the getter returns the same map object that was set, not an equal
        // copy.
        assertSame(variableModel, service.getVariableModel());
        assertEquals(3, variableModel.size());
        assertSame(ready, variableModel.get("whole"));
        assertSame(ready, variableModel.get("single"));
        assertEquals(VariableType.NUMBER, variableModel.get("explicit").getType());
        assertEquals("java.lang.Number", variableModel.get("explicit").getObjectTypeName());
    }
}
