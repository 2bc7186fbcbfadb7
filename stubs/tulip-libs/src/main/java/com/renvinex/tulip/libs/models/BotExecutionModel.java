package com.renvinex.tulip.libs.models;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the Tulip libs models, which nobody serves. It holds only the members that this
 * project calls.
 * What the bot runner hands a bot for one run.
 */
public class BotExecutionModel implements Serializable
{
    private String hiveBotId;
    private String executionId;
    private Map<String, Variable> proposedBotInputs;

    public BotExecutionModel()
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

    public void setProposedBotInputs(Map<String, Variable> proposedBotInputs) {
        this.proposedBotInputs = proposedBotInputs;
    }

    public Map<String, Variable> getProposedBotInputs() {
        return proposedBotInputs;
    }
}
