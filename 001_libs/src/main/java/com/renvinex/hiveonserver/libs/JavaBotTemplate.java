/*
 * Base class for bots. runBot copies the execution's ids and proposed inputs into a reply, marks
 * it RUNNING and calls the subclass's botLogic. The same inputs map is handed to both the reply
 * and a VariableMapService, so addVariable calls made during botLogic write into that map. success
 * or failure then sets the final status and message, reattaches the service's map and passes the
 * reply to the consumer given to replyCallback, which must be registered before either is called.
 */
package com.renvinex.hiveonserver.libs;

import com.renvinex.tulip.libs.models.BotExecutionModel;
import com.renvinex.tulip.libs.models.BotReplyModel;
import com.renvinex.tulip.libs.models.RunStatus;
import com.renvinex.tulip.libs.models.Variable;

import java.util.Map;
import java.util.function.Consumer;

public abstract class JavaBotTemplate {
    /**
     * Each template instance has one reply object, and every runBot call overwrites its fields
     * instead of creating a new one.
     */
    private BotReplyModel botReplyModel = new BotReplyModel();
    private VariableMapService variableMapService = new VariableMapService();
    private Consumer<BotReplyModel> callbackFunction;

//    ---------------------------Callback Control function ---------------------------
    public final void runBot(BotExecutionModel botExecutionModel) {
        botReplyModel.setHiveBotId(botExecutionModel.getHiveBotId());
        botReplyModel.setExecutionId(botExecutionModel.getExecutionId());
        Map<String, Variable> variableModel = botExecutionModel.getProposedBotInputs();

        botReplyModel.setVariableMap(variableModel);
        variableMapService.setVariableModel(variableModel);

        botReplyModel.setRunStatus(RunStatus.RUNNING);
        // runBot itself never invokes the callback; only success and failure do.
        botLogic(botExecutionModel);
    }

    public final void replyCallback (Consumer<BotReplyModel> callback) {
        callbackFunction = callback;
    }

    /**
     * ---------------------------Abstract Functions---------------------------
     * */
    protected abstract void botLogic(BotExecutionModel botExecutionModel);

    /**
     * ---------------------------Bot log controllers---------------------------
     * */
    protected final void success(String successMessage) {
        botReplyModel.setRunStatus(RunStatus.SUCCESSFUL);
        botReplyModel.setBotMessage(successMessage);
        botReplyModel.setVariableMap(variableMapService.getVariableModel());
        callbackFunction.accept(botReplyModel);
    }


    protected final void failure(String failureMessage) {
        botReplyModel.setRunStatus(RunStatus.FAILED);
        botReplyModel.setBotMessage(failureMessage);
        botReplyModel.setVariableMap(variableMapService.getVariableModel());
        callbackFunction.accept(botReplyModel);
    }


    /**
     *---------------------------- Internal variable handlers-------------------------------
     */

    protected final void addVariable(String variableName, Object variableValue) {
        variableMapService.addVariable(variableName, variableValue);
    }
}
