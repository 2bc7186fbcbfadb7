/*
 * Checks the reply that a JavaBotTemplate subclass produces when it is run the same way the
 * example's main runs it. The run helper wraps each test's logic in an anonymous subclass. It
 * feeds that subclass a model with fixed ids and one STRING input named title, and captures the
 * reply through the callback. The tests then read the ids, status, message and variable map from
 * that reply, covering success, failure, and how addVariable types and replaces values.
 */
package com.renvinex.hiveonserver.libs;

import com.renvinex.tulip.libs.models.BotExecutionModel;
import com.renvinex.tulip.libs.models.BotReplyModel;
import com.renvinex.tulip.libs.models.RunStatus;
import com.renvinex.tulip.libs.models.Variable;
import com.renvinex.tulip.libs.models.VariableType;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JavaBotTemplateTest {

    /**
     * Runs a bot whose botLogic is the given logic, the way the runner does, and returns the reply.
     */
    private static BotReplyModel run(Consumer<JavaBotTemplate> logic) {
        // A one-element array lets the lambda below write the reply, because a lambda may only
        // capture effectively final locals. Returning reply[0] right after runBot relies on the
        // callback firing before runBot returns; if it never fires, the helper returns null.
        BotReplyModel[] reply = new BotReplyModel[1];
        JavaBotTemplate bot = new JavaBotTemplate() {
            @Override
            protected void botLogic(BotExecutionModel botExecutionModel) {
                // Passing this hands the test the running bot, so its addVariable, success and
                // failure calls act on the same instance that runBot drives.
                logic.accept(this);
            }
        };
        Map<String, Variable> inputs = new HashMap<>();
        inputs.put("title", new Variable("Laptop", VariableType.STRING, String.class));
        BotExecutionModel model = new BotExecutionModel();
        model.setHiveBotId("bot-7");
        model.setExecutionId("exec-42");
        model.setProposedBotInputs(inputs);
        bot.replyCallback(r -> reply[0] = r);
        bot.runBot(model);
        return reply[0];
    }

    @Test
    void successRepliesWithIdsMessageInputsAndAddedVariables() {
        BotReplyModel reply = run(bot -> {
            bot.addVariable("count", 3);
            bot.success("done");
        });
        assertEquals("bot-7", reply.getHiveBotId());
        assertEquals("exec-42", reply.getExecutionId());
        assertEquals(RunStatus.SUCCESSFUL, reply.getRunStatus());
        assertEquals("done", reply.getBotMessage());
        // The input title reaches the reply unchanged, so the reply map holds the inputs plus the
        // added variables.
        assertEquals("Laptop", reply.getVariableMap().get("title").getValue());
        assertEquals(3, reply.getVariableMap().get("count").getValue());
    }

    @Test
    void failureRepliesWithFailedStatusAndTheSameVariables() {
        BotReplyModel reply = run(bot -> {
            bot.addVariable("reason", "no stock");
            bot.failure("failed");
        });
        assertEquals(RunStatus.FAILED, reply.getRunStatus());
        assertEquals("failed", reply.getBotMessage());
        assertEquals("exec-42", reply.getExecutionId());
        assertEquals("Laptop", reply.getVariableMap().get("title").getValue());
        assertEquals("no stock", reply.getVariableMap().get("reason").getValue());
    }

    @Test
    void addVariableChoosesTheTypeFromTheValueAndReplacesByName() {
        Map<String, Variable> variables = run(bot -> {
            bot.addVariable("title", "Phone");
            bot.addVariable("integer", 1);
            bot.addVariable("float", 1.5f);
            bot.addVariable("double", 2.5);
            bot.addVariable("boolean", true);
            bot.addVariable("long", 5L);
            bot.success("done");
        }).getVariableMap();
        // The added value Phone replaced the input Laptop under the same name.
        assertEquals("Phone", variables.get("title").getValue());
        assertEquals(VariableType.STRING, variables.get("title").getType());
        assertEquals(VariableType.NUMBER, variables.get("integer").getType());
        assertEquals(VariableType.NUMBER, variables.get("float").getType());
        assertEquals(VariableType.NUMBER, variables.get("double").getType());
        assertEquals(VariableType.BOOLEAN, variables.get("boolean").getType());
        // Integer, Float and Double are expected as NUMBER, but a Long is expected as OBJECT with
        // its class name kept.
        assertEquals(VariableType.OBJECT, variables.get("long").getType());
        assertEquals("java.lang.Long", variables.get("long").getObjectTypeName());

        // A null value is expected to throw, and the exception reaches the caller of run instead
        // of becoming a FAILED reply.
        assertThrows(NullPointerException.class, () -> run(bot -> bot.addVariable("missing", null)));
    }
}
