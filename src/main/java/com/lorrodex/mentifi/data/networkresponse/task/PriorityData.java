package com.lorrodex.mentifi.data.networkresponse.task;

import com.google.gson.annotations.SerializedName;

/**
 * Priority of a task: id 1 Low, 2 Medium, 3 High. The id is an int because the edit screen uses
 * id - 1 as the priority spinner's position.
 */
public class PriorityData {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
