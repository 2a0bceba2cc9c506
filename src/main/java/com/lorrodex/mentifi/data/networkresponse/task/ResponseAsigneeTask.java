/*
 * Gson mapping for a response whose "data" field is a list of tasks, each with a subject, due
 * date, assignee profile, priority and status. Lombok @Data supplies getters and setters for the
 * outer type, Data and ProfileModel. Priority and Status expose only their name, so Gson reads
 * their ids but no getter returns them.
 */
package com.lorrodex.mentifi.data.networkresponse.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponseAsigneeTask {
    @SerializedName("data")
    private List<Data> data ;

    @lombok.Data
    public static class Data{
        @SerializedName("subject")
        private String subject;
        ///ngày hết hạn của task
        @SerializedName("dueDate")
        private long duedate;
        /**
         * The JSON key assignedTo maps to ProfileModel rather than the AssignedTo class, and here
         * the id is a long.
         */
        @SerializedName("assignedTo")
        private ProfileModel profileModel;
        @SerializedName("priority")
        private Priority priority;
        @SerializedName("status")
        private Status status;

        /**
         * The constructor is private, but Gson can still call it through reflection; other code
         * gets an empty instance from of() and fills it with the Lombok setters.
         */
        private Data(){}

        public static Data of(){
            return new Data();
        }
    }

    //assignTo
    @lombok.Data
    public static class ProfileModel{
        @SerializedName("id")
        private long id;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("photoUrl")
        private String photoUrl;

        private ProfileModel(){}

        public static ProfileModel of(){
            return new ProfileModel();
        }
    }

    //priority
    public static class Priority{
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        public String getName(){
            return name;
        }
    }

    //status
    public static class Status{
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        public String getName(){
            return name;
        }
    }
}
