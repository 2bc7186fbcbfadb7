/*
 * Turns the title, amount and optional files inputs into the user tasks of an approval request and
 * returns them as reply variables. botLogic checks the required inputs, then fills a header, an
 * attachment task and an approval task on one UserTaskService. It adds an amount task variable and
 * copies the service's results into the reply before calling success.
 */
package com.renvinex.hiveonserver.example;

import com.google.gson.GsonBuilder;
import com.renvinex.hiveonserver.libs.JavaBotTemplate;
import com.renvinex.hiveonserver.usertask.libs.services.UserTaskService;
import com.renvinex.tulip.libs.models.BotExecutionModel;
import com.renvinex.tulip.libs.models.Variable;
import com.renvinex.tulip.libs.models.VariableType;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Example bot that builds an approval request. Its main plays the part of the on-server bot
 * runner, which this project does not rebuild: it takes
 * {@code hiveBotId executionId name=value ...}, runs the bot and prints the reply as JSON.
 */
public class ApprovalRequestBot extends JavaBotTemplate {

    @Override
    protected void botLogic(BotExecutionModel botExecutionModel) {
        Map<String, Variable> inputs = botExecutionModel.getProposedBotInputs();
        // Title is checked first, so if both inputs are missing the message names title. The
        // return stops the run before the casts below meet a missing input.
        for (String required : new String[] {"title", "amount"}) {
            if (!inputs.containsKey(required)) {
                failure("Missing input: " + required);
                return;
            }
        }
        String title = (String) inputs.get("title").getValue();
        String amountText = (String) inputs.get("amount").getValue();
        // Inputs arrive as strings, so amount is parsed here; the original text is still used as
        // the item's metric.
        double amount = Double.parseDouble(amountText);

        UserTaskService userTaskService = new UserTaskService();
        userTaskService.fillHeaderDimensionList("Title", title);
        userTaskService.fillHeaderMetricList("Amount", amount, "EUR");
        userTaskService.createHeaderUserTask("approvalHeader");

        if (inputs.containsKey("files")) {
            // Each comma-separated link is one file, named after its last slash: a/b/quote.pdf
            // becomes quote.pdf, and a link with no slash keeps its whole text as the name.
            for (String link : ((String) inputs.get("files").getValue()).split(",")) {
                userTaskService.fillAttachmentList(link, link.substring(link.lastIndexOf('/') + 1));
            }
        }
        // The attachment task is created even when there are no files.
        userTaskService.createAttachmentUserTask("attachments", "Supporting files");

        // Every input, including amount and files, becomes an attribute with half set to false and
        // its value turned into text.
        inputs.forEach((name, input) -> userTaskService.fillTaskAttribute(false, name, String.valueOf(input.getValue())));
        // The second metric is left null, and the inputs are copied into a Hashtable because this
        // overload takes one.
        userTaskService.addTaskItem(title, "Approval request", "Approve the purchase of " + title, "Amount", amountText, null, null,
                userTaskService.Attributes, new Hashtable<>(inputs));
        userTaskService.createUserTask("approval");
        userTaskService.addTaskVariable("amount", amount, true);

        addVariable("TaskList", userTaskService.TaskList);
        addVariable("headerTaskList", userTaskService.headerTaskList);
        addVariable("attachmentTaskList", userTaskService.attachmentTaskList);
        addVariable("TaskVariables", userTaskService.TaskVariables);
        // amount is added as a Double, so the reply types it as NUMBER.
        addVariable("amount", amount);
        success("Approval request for " + title + " created");
    }

    public static void main(String[] args) {
        Map<String, Variable> inputs = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            // The limit of 2 splits only at the first '=', so note=a=b gives the name note and the
            // value a=b.
            String[] input = args[i].split("=", 2);
            inputs.put(input[0], new Variable(input[1], VariableType.STRING, String.class));
        }
        BotExecutionModel botExecutionModel = new BotExecutionModel();
        botExecutionModel.setHiveBotId(args[0]);
        botExecutionModel.setExecutionId(args[1]);
        botExecutionModel.setProposedBotInputs(inputs);

        ApprovalRequestBot bot = new ApprovalRequestBot();
        bot.replyCallback(reply -> System.out.println(new GsonBuilder().setPrettyPrinting().create().toJson(reply)));
        bot.runBot(botExecutionModel);
    }
}
