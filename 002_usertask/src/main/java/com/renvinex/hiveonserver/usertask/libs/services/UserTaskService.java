package com.renvinex.hiveonserver.usertask.libs.services;

import com.renvinex.hiveonserver.usertask.models.AttachmentValue;
import com.renvinex.hiveonserver.usertask.models.Dimension;
import com.renvinex.hiveonserver.usertask.models.Files;
import com.renvinex.hiveonserver.usertask.models.HeaderDefValue;
import com.renvinex.hiveonserver.usertask.models.HeaderInfo;
import com.renvinex.hiveonserver.usertask.models.Metric;
import com.renvinex.hiveonserver.usertask.models.TaskAttachmentInfo;
import com.renvinex.hiveonserver.usertask.models.TaskAttribute;
import com.renvinex.hiveonserver.usertask.models.TaskDefValue;
import com.renvinex.hiveonserver.usertask.models.TaskInfo;
import com.renvinex.hiveonserver.usertask.models.TaskVariable;
import com.renvinex.tulip.libs.models.Variable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for the creating Task Attributes, Task Items and Task List
 * TaskAttribute: Attribute for a Task Item
 * TaskDefValue: Basic definition of a task for user to see
 * TaskList: At the end, when all the user tasks are ready, it holds the created user tasks
 */
public class UserTaskService {
    private final Logger logger = LoggerFactory.getLogger(UserTaskService.class);

    /**
     * These are working buffers. Each fill or add call appends to the current list, and the create
     * methods give these same list objects to the models they build without copying them.
     */
    public List<TaskAttribute> Attributes;
    public Hashtable<String, TaskVariable> TaskVariables;
    public List<TaskDefValue> TaskItems;
    public List<TaskInfo> TaskList;
    public List<Files> attachmentFile;
    public AttachmentValue attachmentValues;
    public TaskAttachmentInfo attachmentTaskList;

    public List<Metric> metrics;
    public List<Dimension> dimensions;
    public HeaderDefValue headerDefValues;
    public HeaderInfo headerTaskList;

    /**
     * Every buffer starts empty. The exceptions are attachmentValues and headerDefValues, which
     * stay null until the matching create method runs.
     */
    public UserTaskService() {
        Attributes = new ArrayList<>();
        TaskVariables = new Hashtable<>();
        TaskItems = new ArrayList<>();
        TaskList = new ArrayList<>();
        attachmentFile = new ArrayList<>();
        attachmentTaskList = new TaskAttachmentInfo() ;

        metrics = new ArrayList<>();
        dimensions = new ArrayList<>();
        headerTaskList = new HeaderInfo() ;
    }
    /**
     * Method to add header metrics
     * @param caption Caption of the metric
     * @param value Value of the metric
     * @param unit Unit of the metric
     */
    public void fillHeaderMetricList(String caption, double value, String unit) {
        try {
            // caption must not be null. Calling toString() throws NullPointerException before the
            // metric is added.
            logger.info("FillHeaderMetricList addition started", caption.toString());

            metrics.add(new Metric(caption,value,unit));

            logger.info("FillHeaderMetricList addition completed");
        } catch (Exception ex) {
            logger.error("Exception in adding attributes", ex.getMessage(), ex.getStackTrace());
            // Rethrowing the caught Exception needs no throws clause, because the try body can
            // only throw unchecked exceptions.
            throw ex;
        }
    }
    /**
     * Method to add header dimensions
     * @param caption Caption of the dimension
     * @param value Value of the dimension
     */
    public void fillHeaderDimensionList(String caption, String value) {
        try {
            logger.info("FillHeaderMetricList addition started", caption.toString());

            dimensions.add(new Dimension(caption,value));

            logger.info("FillHeaderMetricList addition completed");
        } catch (Exception ex) {
            logger.error("Exception in adding attributes");
            throw ex;
        }
    }
    /**
     * Method to add header parameters
     * @param dimensions dimensions of the header
     * @param metrics metrics of the header
     */
    private void addHeaderTaskItem(List<Dimension> dimensions, List<Metric> metrics) {
        try {
            logger.info("Adding header item");

            headerDefValues = new HeaderDefValue(dimensions, metrics);

        } catch (Exception ex) {
            logger.error("Exception in adding user task values", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }
    /**
     * Method to create header object
     * @param key key of the header
     */
    public void createHeaderUserTask(String key) {
        try {
            logger.info("Creating Header object");

            // The header wraps the live dimensions and metrics lists. Anything filled into them
            // before they are cleared also shows up in this header.
            addHeaderTaskItem(dimensions, metrics);

            // headerTaskList is one shared object. A second call overwrites the key and value from
            // the first unless clearHeaderTaskList runs in between.
            headerTaskList.setKey(key);
            headerTaskList.setDefaultValue(headerDefValues);

            logger.info("Created Header object");

        } catch (Exception ex) {
            logger.error("Exception in creating user task object", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }

    /**
     * A new list is assigned instead of calling clear(). Headers already built with the old list
     * keep their dimensions.
     */
    public void clearHeaderDimensionList() {
        dimensions = null;
        dimensions = new ArrayList<>();
    }

    public void clearHeaderMetricList() {
        metrics = null;
        metrics = new ArrayList<>();
    }

    public void clearHeaderTaskItem() {
        // Unlike clearAttachmentTaskItem, this leaves the field null rather than an empty value
        // object.
        headerDefValues = null;
    }

    public void clearHeaderTaskList() {
        headerTaskList = null;
        headerTaskList = new HeaderInfo() ;
    }




    /**
     * Method to add Attachment files
     * @param link link of the file
     * @param name name of the file
     */
    public void fillAttachmentList(String link, String name) {
        try {
            logger.info("FillHeaderMetricList addition started");
    
            attachmentFile.add(new Files(link, name));
    
            logger.info("FillHeaderMetricList addition completed");
        } catch (Exception ex) {
            logger.error("Exception in adding attributes", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }
    /**
     * Method to add Attachment parameters
     * @param files list of files
     * @param label label of the attachment
     */
    private void addAttachmentTaskItem(List<Files> files, String label) {
        try {
            // files is the live attachmentFile list, not a copy, so call clearAttachmentFiles
            // before filling files for another attachment.
            attachmentValues = new AttachmentValue(files, label);
        } catch (Exception ex) {
            logger.error("Exception in adding user task values", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }
    /**
     * Method to create Attachment object
     * @param key key of the attachment
     * @param label label of the attachment
     */
    public void createAttachmentUserTask(String key, String label) {
        try {
            addAttachmentTaskItem(attachmentFile, label);

            attachmentTaskList.setKey(key);
            attachmentTaskList.setDefaultValue(attachmentValues);

        } catch (Exception ex) {
            logger.error("Exception in creating user task object", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }

    public void clearAttachmentFiles() {
        attachmentFile = null;
        attachmentFile = new ArrayList<>();
    }

    public void clearAttachmentTaskItem() {
        attachmentValues = null;
        // Resets to an empty holder whose files and label are null, not to null itself.
        attachmentValues = new AttachmentValue(null,null);
    }

    public void clearAttachmentTaskList() {
        attachmentTaskList = null;
        attachmentTaskList = new TaskAttachmentInfo () ;
    }




    /**
     * Method to add user task attributes
     * @param half boolean to describe whether the attribute will be displayed full width or half
     * @param caption Caption for the attribute
     * @param value Value for the attribute
     */
    public void fillTaskAttribute(Boolean half, String caption, String value) {
        try {
            // The same null-caption rule as fillHeaderMetricList applies here.
            logger.info("Adding attribute", caption.toString());

            Attributes.add(new TaskAttribute(half, caption, value));

            logger.info("Attribute added successfully");

        } catch (Exception ex) {
            logger.error("Exception in adding attribute", ex.getMessage());
            throw ex;
        }
    }

    /**
     * Method to create an object for user task item
     * @param name Name of the task
     * @param desc Short decription of the task
     * @param longDesc Long decription of the task
     * @param met1Caption Caption of the primary metric for the task
     * @param metric1 Primary Metric (or value) for the task
     * @param met2Caption Caption of the secondary metric for the task
     * @param metric2 Secondary Metric (or value) for the task
     * @param attr Attributes for the task
     */
    public void addTaskItem(String name, String desc, String longDesc, String met1Caption, String metric1, String met2Caption, String metric2, List<TaskAttribute> attr) {
        try {
            logger.info("Adding Task Item");

            // attr is kept by reference. Call clearAttributes before filling attributes for the
            // next item, or they also appear in this one.
            TaskItems.add(new TaskDefValue(name, desc, longDesc, met1Caption, metric1, met2Caption, metric2, attr));

            logger.info("Added Task Item");

        } catch (Exception ex) {
            logger.error("Exception in adding Task Item", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }
    /**
     * Method to create an object for user task item
     * @param name Name of the task
     * @param desc Short decription of the task
     * @param longDesc Long decription of the task
     * @param met1Caption Caption of the primary metric for the task
     * @param metric1 Primary Metric (or value) for the task
     * @param met2Caption Caption of the secondary metric for the task
     * @param metric2 Secondary Metric (or value) for the task
     * @param attr Attributes for the task
     * @param taskVars Task Variables for the task
     */
    public void addTaskItem(String name, String desc, String longDesc, String met1Caption, String metric1, String met2Caption, String metric2, List<TaskAttribute> attr, Hashtable<String, Variable> taskVars) {
        try {
            logger.info("Adding Task Item");

            // taskVars is stored as given. The other overload leaves the item's taskVariables
            // null.
            TaskItems.add(new TaskDefValue(name, desc, longDesc, met1Caption, metric1, met2Caption, metric2, attr, taskVars));

            logger.info("Added Task Item");

        } catch (Exception ex) {
            logger.error("Exception in adding Task Item", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }
    /**
     * Method to create final user task object from the current task items and add it to the task list
     * @param key Key of the user task
     */
    public void createUserTask(String key) {
        try {
            // key must not be null. Calling toString() throws before any task is created.
            logger.info("Creating user task", key.toString());

            TaskInfo task = new TaskInfo();
            task.setKey(key);
            // The task holds the live TaskItems list. Call clearTaskItems before adding items for
            // the next task, or they also appear in this one.
            task.setDefaultValue(TaskItems);
            TaskList.add(task);

            logger.info("Created user task", key.toString());

        } catch (Exception ex) {
            logger.error("Exception in creating user task", ex.getMessage(), ex.getStackTrace());
            throw ex;
        }
    }
    /**
     * Method to add User task variables
     * @param key Variable name for the task variable
     * @param value Value of the task variable
     * @param flowVariable Whether this becomes part of global flow variable outside impact of this task
     */
    public void addTaskVariable(String key, Object value, Boolean flowVariable) {
        logger.info("Adding task variable");
        // Hashtable rejects a null key with NullPointerException. A repeated key replaces the
        // earlier variable.
        TaskVariables.put(key, new TaskVariable(value, flowVariable));
        logger.info("Added task variable");
    }

    /**
     * Method to clear current attributes
     */
    public void clearAttributes() {
        logger.info("Clearing Task attributes");
        // Replacing the list keeps attribute lists already given to task items intact, whereas
        // clear() would empty them as well.
        Attributes = null;
        Attributes = new ArrayList<>();
        logger.info("Cleared Task attributes");
    }
    /**
     * Method to clear current task variables
     */
    public void clearTaskVariables() {
        logger.info("Clearing Task variables");
        TaskVariables = null;
        TaskVariables = new Hashtable<>();
        logger.info("Cleared Task variables");
    }
    /**
     * Method to clear current task items
     */
    public void clearTaskItems() {
        logger.info("Clearing Task Items");
        // Replacing the list keeps TaskInfo objects already in TaskList pointing at their own
        // items.
        TaskItems = null;
        TaskItems = new ArrayList<>();
        logger.info("Cleared Task Items");
    }
    /**
     * Method to clear current task list
     */
    public void clearTaskList() {
        logger.info("Clearing Task List");
        // The earlier list is left unchanged for anyone still holding a reference to it.
        TaskList = null;
        TaskList = new ArrayList<>();
        logger.info("Cleared Task List");
    }
}
