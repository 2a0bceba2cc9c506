/*
 * Gson mapping for a paged task list: the top-level "data" object holds paging counters and an
 * "items" list, and each item nests its priority, assignee, mentor, mentee and tags. Lombok @Data
 * supplies getters and setters for each nested type. All constructors are private, so callers
 * create empty instances through of(), while Gson fills instances through reflection.
 */
package com.lorrodex.mentifi.data.networkresponse.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponsePendingTask {
    @SerializedName("data")
    private Data data;

    @lombok.Data
    public static class Data{
        /**
         * Paging values are kept as the server sends them; nothing here checks them against each
         * other or against the size of items.
         */
        @SerializedName("pageIndex")
        private int pageIndex;
        @SerializedName("pageSize")
        private int pageSize;
        @SerializedName("totalCount")
        private int totalCount;
        @SerializedName("totalPages")
        private int totalPages;
        @SerializedName("indexFrom")
        private int indexFrom;
        /**
         * Lombok names the getters for these boolean fields isHasPreviousPage() and
         * isHasNextPage().
         */
        @SerializedName("hasPreviousPage")
        private boolean hasPreviousPage;
        @SerializedName("hasNextPage")
        private boolean hasNextPage;
        @SerializedName("items")
        private List<Item> items;

        private Data(){}

        public static Data of(){
            return new Data();
        }
    }


    @lombok.Data
    public static class Item{
        @SerializedName("id")
        private int id;
        @SerializedName("subject")
        private String subject;
        @SerializedName("dueDate")
        private long dueDate;
        @SerializedName("priority")
        private PriorityData priorityData;
        /**
         * The assignee reuses the standalone AssignedTo class, whose id is a String, while Mentor
         * and Mentee below hold an int id.
         */
        @SerializedName("assignedTo")
        private AssignedTo assignedTo;
        @SerializedName("mentor")
        private Mentor mentor;
        @SerializedName("mentee")
        private Mentee mentee;
        /**
         * Each tag is a wrapper with its own id around the TagItem that holds the tag name.
         */
        @SerializedName("tags")
        private List<TaskTag> tags;
        /**
         * The field name starts with "is", so Lombok generates isPrivate() and setPrivate() rather
         * than isIsPrivate().
         */
        @SerializedName("isPrivate")
        private boolean isPrivate;
        @SerializedName("createdById")
        private int createdById;

        private Item(){}

        public static Item of(){
            return new Item();
        }
    }


    @lombok.Data
    public static class Mentor{
        @SerializedName("id")
        private int id;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("photoUrl")
        private String photoUrl;

        private Mentor(){}

        public static Mentor of(){
            return new Mentor();
        }
    }

    @lombok.Data
    public static class Mentee{
        @SerializedName("id")
        private int id;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("photoUrl")
        private String photoUrl;

        private Mentee(){}

        public static Mentee of(){
            return new Mentee();
        }
    }

    @lombok.Data
    public static class TaskTag{
        @SerializedName("id")
        private long id;
        @SerializedName("tag")
        private TagItem tag;

        private TaskTag(){}
        public static TaskTag of(){
            return new TaskTag();
        }
    }

    @lombok.Data
    public static class TagItem{
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        private TagItem(){}
        public static TagItem of(){
            return new TagItem();
        }
    }
}
