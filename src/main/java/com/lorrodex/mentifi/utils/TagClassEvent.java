package com.lorrodex.mentifi.utils;

import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;

import java.util.List;

/**
 * EventBus event the to-do picker posts when it closes, carrying the to-dos chosen as a goal's
 * tags; null when the picker was left without pressing Done.
 */
public class TagClassEvent {

    private List<ResponseTaskTag.Data> taskTagList;

    public List<ResponseTaskTag.Data> getTaskTagList() {
        return taskTagList;
    }

    public void setTaskTagList(List<ResponseTaskTag.Data> taskTagList) {
        this.taskTagList = taskTagList;
    }
}
