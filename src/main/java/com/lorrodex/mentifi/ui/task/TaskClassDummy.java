package com.lorrodex.mentifi.ui.task;

/**
 * Plain holder of display strings and a drawable resource id for one task row; values are stored
 * as given, with no checks.
 */
public class TaskClassDummy {

    //Instance fields
    private String mTaskName;
    private String mDueDate;
    private String mPriority;
    private int mImageResourceId;

    //Constructor for TaskClassDummy objects
    public TaskClassDummy(String taskName, String taskDue, String taskPriority, int taskImage) {
        mTaskName = taskName;
        mDueDate = taskDue;
        mPriority = taskPriority;
        mImageResourceId = taskImage;
    }

    //Returns the name of the task
    public String getTaskName() {
        return mTaskName;
    }

    //Returns the due Date of the task
    public String getDueDate() {
        return mDueDate;
    }

    //Returns the priority of the task
    public String getPriority() {
        return mPriority;
    }

    //Returns the resource ID of the task image
    public int getImageResourceId() {
        return mImageResourceId;
    }
}
