/*
 * Holds string constants for user types, task status and notification type codes, grouped in
 * nested classes.
 */
package com.lorrodex.mentifi.utils;

public class Constants {

    public static final String TYPE_ADMIN = "Admin";

    public static final String TYPE_MENTOR = "Mentor";

    public static final String TYPE_MENTEE = "Mentee";

    /**
     * Labels for a completed and an incomplete status.
     */
    public static class Status {

        public static final String COMPLETE = "Completed";

        public static final String INCOMPLETE = "InComplete";

    }

    /**
     * Short codes naming each notification type, such as goal, connection, task and message
     * events.
     */
    public static class Notification {

        public static final String TYPE_CREATE_GOAL = "GA";

        public static final String TYPE_CONNECTION_REQUEST = "BL";

        public static final String TYPE_ACCEPTED_CONNECTION = "LA";

        public static final String TYPE_PENDING_REQUEST = "RS";

        public static final String TYPE_NEW_TASK = "T1";

        public static final String TYPE_COMPLETED_TASK = "T3";

        public static final String TYPE_MESSAGE_BOARD = "EM";

        public static final String TYPE_MESSAGE_INBOX = "MS";

        public static final String TYPE_EDIT_GOAL = "GE";

        public static final String TYPE_ADMIN_ADD_CONNECTION = "G1";

        public static final String TYPE_ADMIN_ACCEPTED_CONNECTION = "G4";

        public static final String TYPE_PROGRESS_GOAL = "GP";

        public static final String TYPE_ASSIGN_TASK = "T2";

    }

}
