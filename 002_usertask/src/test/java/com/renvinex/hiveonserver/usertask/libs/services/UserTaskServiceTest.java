/*
 * Exercises UserTaskService's builders by serializing what they produce with Gson and comparing
 * the JSON text. Each builder follows the same order: fill attributes, metrics, dimensions or
 * files, create the task under a key, then clear. The tests also check two things. Clearing gives
 * the service fresh state while objects taken out earlier keep what they held. Null captions or
 * keys throw before anything is stored.
 */
package com.renvinex.hiveonserver.usertask.libs.services;

import com.google.gson.Gson;
import com.renvinex.hiveonserver.usertask.models.HeaderInfo;
import com.renvinex.hiveonserver.usertask.models.TaskAttachmentInfo;
import com.renvinex.hiveonserver.usertask.models.TaskInfo;
import com.renvinex.hiveonserver.usertask.models.TaskVariable;
import com.renvinex.tulip.libs.models.Variable;
import com.renvinex.tulip.libs.models.VariableType;
import org.junit.jupiter.api.Test;

import java.util.Hashtable;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UserTaskServiceTest {
    /**
     * A default Gson drops null fields, which is why unset parts, such as the first item's
     * taskVariables, are absent from the expected JSON.
     */
    private static final Gson GSON = new Gson();
    /**
     * JUnit builds a new test class instance for each test method, so each test starts with an
     * empty service.
     */
    private final UserTaskService service = new UserTaskService();

    @Test
    void createUserTaskBuildsOneApprovalTaskPerCallAndClearingKeepsEarlierOnes() {
        service.fillTaskAttribute(true, "Title", "Laptop");
        service.addTaskItem("n1", "d1", "l1", "c1", "m1", "c2", "m2", service.Attributes);
        service.createUserTask("first");
        // Holds the list object itself; the second createUserTask appends to it too, which the
        // final size check relies on.
        List<TaskInfo> firstList = service.TaskList;

        // Attributes and items are cleared so that the second task carries only the Phone
        // attribute, not the first task's entries.
        service.clearAttributes();
        service.clearTaskItems();
        Hashtable<String, Variable> taskVars = new Hashtable<>();
        taskVars.put("title", new Variable("Phone", VariableType.STRING, String.class));
        service.fillTaskAttribute(false, "Title", "Phone");
        // This overload adds the taskVars table, which is serialized as taskVariables on the
        // second item only.
        service.addTaskItem("n2", "d2", "l2", "c1", "m1", "c2", "m2", service.Attributes, taskVars);
        service.createUserTask("second");

        assertEquals("[{\"key\":\"first\",\"type\":\"approval\",\"defaultValue\":[{\"name\":\"n1\",\"description\":\"d1\","
                + "\"longDescription\":\"l1\",\"metricCaption1\":\"c1\",\"metric1\":\"m1\",\"metricCaption2\":\"c2\",\"metric2\":\"m2\","
                + "\"approved\":false,\"attributes\":[{\"half\":true,\"caption\":\"Title\",\"value\":\"Laptop\"}]}]},"
                + "{\"key\":\"second\",\"type\":\"approval\",\"defaultValue\":[{\"name\":\"n2\",\"description\":\"d2\","
                + "\"longDescription\":\"l2\",\"metricCaption1\":\"c1\",\"metric1\":\"m1\",\"metricCaption2\":\"c2\",\"metric2\":\"m2\","
                + "\"approved\":false,\"attributes\":[{\"half\":false,\"caption\":\"Title\",\"value\":\"Phone\"}],"
                + "\"taskVariables\":{\"title\":{\"value\":\"Phone\",\"type\":\"STRING\",\"objectTypeName\":\"java.lang.String\"}}}]}]",
                GSON.toJson(service.TaskList));

        // clearTaskList leaves TaskList empty while firstList, the earlier reference, still holds
        // both tasks, so clearing swaps in a new list instead of emptying the old one.
        service.clearTaskList();
        assertTrue(service.TaskList.isEmpty());
        assertEquals(2, firstList.size());
    }

    @Test
    void aNullCaptionOrKeyThrowsBeforeAnythingIsAdded() {
        assertThrows(NullPointerException.class, () -> service.fillTaskAttribute(true, null, "Laptop"));
        assertThrows(NullPointerException.class, () -> service.createUserTask(null));
        assertThrows(NullPointerException.class, () -> service.fillHeaderMetricList(null, 1.0, "EUR"));
        assertThrows(NullPointerException.class, () -> service.fillHeaderDimensionList(null, "Laptop"));
        // Each call threw before storing anything, so all four collections stay empty.
        assertTrue(service.Attributes.isEmpty());
        assertTrue(service.TaskList.isEmpty());
        assertTrue(service.metrics.isEmpty());
        assertTrue(service.dimensions.isEmpty());
    }

    @Test
    void addTaskVariableInfersTheTypeAndReplacesARepeatedKey() {
        service.addTaskVariable("title", "Laptop", true);
        service.addTaskVariable("amount", 2.5, false);
        service.addTaskVariable("urgent", true, false);
        service.addTaskVariable("nothing", null, false);
        service.addTaskVariable("count", 1, false);
        service.addTaskVariable("count", 5L, true);
        // Six calls leave five entries: the second count call replaced the first, and its Long
        // value 5 is typed OBJECT, not NUMBER.
        Hashtable<String, TaskVariable> before = service.TaskVariables;

        // objectTypeName is java.lang.Object even for a String value, and flowVariable keeps the
        // flag that was passed in.
        assertEquals("{\"value\":\"Laptop\",\"type\":\"STRING\",\"objectTypeName\":\"java.lang.Object\",\"flowVariable\":true}",
                GSON.toJson(before.get("title")));
        assertEquals("NUMBER", GSON.toJsonTree(before.get("amount")).getAsJsonObject().get("type").getAsString());
        assertEquals("BOOLEAN", GSON.toJsonTree(before.get("urgent")).getAsJsonObject().get("type").getAsString());
        // A null value falls back to OBJECT.
        assertEquals("OBJECT", GSON.toJsonTree(before.get("nothing")).getAsJsonObject().get("type").getAsString());
        assertEquals("{\"value\":5,\"type\":\"OBJECT\",\"objectTypeName\":\"java.lang.Object\",\"flowVariable\":true}",
                GSON.toJson(before.get("count")));

        service.clearTaskVariables();
        assertTrue(service.TaskVariables.isEmpty());
        // The earlier table keeps its five entries after clearTaskVariables, which hands the
        // service a new table.
        assertEquals(5, before.size());
    }

    @Test
    void createHeaderUserTaskHoldsTheMetricsAndDimensionsUntilCleared() {
        service.fillHeaderMetricList("Amount", 1250.5, "EUR");
        service.fillHeaderDimensionList("Title", "Laptop");
        service.createHeaderUserTask("header");
        HeaderInfo header = service.headerTaskList;

        service.clearHeaderDimensionList();
        service.clearHeaderMetricList();
        service.clearHeaderTaskItem();
        service.clearHeaderTaskList();

        // The header taken before the clears still serializes its metric and dimension. After the
        // clears, the service's lists read empty and headerTaskList keeps only its approvalHeader
        // type.
        assertEquals("{\"key\":\"header\",\"type\":\"approvalHeader\",\"defaultValue\":{\"metricList\":[{\"value\":1250.5,"
                + "\"caption\":\"Amount\",\"unit\":\"EUR\"}],\"dimensionList\":[{\"value\":\"Laptop\",\"caption\":\"Title\"}]}}",
                GSON.toJson(header));
        assertTrue(service.metrics.isEmpty());
        assertTrue(service.dimensions.isEmpty());
        assertNull(service.headerDefValues);
        assertEquals("{\"type\":\"approvalHeader\"}", GSON.toJson(service.headerTaskList));
    }

    @Test
    void createAttachmentUserTaskHoldsTheFilesAndLabelUntilCleared() {
        service.fillAttachmentList("https://files.example.com/quote.pdf", "quote.pdf");
        service.createAttachmentUserTask("attachments", "Quotes");
        TaskAttachmentInfo attachment = service.attachmentTaskList;

        service.clearAttachmentFiles();
        service.clearAttachmentTaskItem();
        service.clearAttachmentTaskList();

        // This follows the same pattern as the header: the captured attachment keeps its file and
        // label. After clearing, attachmentFile is empty, attachmentValues serializes as {} with
        // no non-null field, and attachmentTaskList keeps only its type.
        assertEquals("{\"key\":\"attachments\",\"type\":\"fileAttachments\",\"defaultValue\":{\"files\":[{\"link\":"
                + "\"https://files.example.com/quote.pdf\",\"name\":\"quote.pdf\"}],\"label\":\"Quotes\"}}",
                GSON.toJson(attachment));
        assertTrue(service.attachmentFile.isEmpty());
        assertEquals("{}", GSON.toJson(service.attachmentValues));
        assertEquals("{\"type\":\"fileAttachments\"}", GSON.toJson(service.attachmentTaskList));
    }
}
