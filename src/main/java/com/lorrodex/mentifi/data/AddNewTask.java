package com.lorrodex.mentifi.data;

/**
 * Body of the second createTask overload of MentifiService, which nothing calls yet. It carries
 * the same JSON as AddTaskBody, the body the app does send to Tasks/.
 */
public class AddNewTask extends AddTaskBody {
}
