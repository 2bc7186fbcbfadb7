package com.renvinex.tulip.libs.models;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the Tulip libs models, which nobody serves. It holds only the members that this
 * project calls.
 * What a bot hands back to the bot runner through its callback.
 */
public class BotReplyModel implements Serializable
{
    private String hiveBotId;
    private String executionId;
    private Map<String, Variable> variableMap;
    private RunStatus runStatus;
    private String botMessage;

    public BotReplyModel()
    {

    }

    public void setHiveBotId(String hiveBotId) {
        this.hiveBotId = hiveBotId;
    }

    public String getHiveBotId() {
        return hiveBotId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setVariableMap(Map<String, Variable> variableMap) {
        this.variableMap = variableMap;
    }

    public Map<String, Variable> getVariableMap() {
        return variableMap;
    }

    public void setRunStatus(RunStatus runStatus) {
        this.runStatus = runStatus;
    }

    public RunStatus getRunStatus() {
        return runStatus;
    }

    public void setBotMessage(String botMessage) {
        this.botMessage = botMessage;
    }

    public String getBotMessage() {
        return botMessage;
    }
}
