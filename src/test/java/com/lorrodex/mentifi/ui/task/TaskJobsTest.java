package com.lorrodex.mentifi.ui.task;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.task.edittask.EditTaskFragment;
import com.lorrodex.mentifi.ui.task.newtask.NewTaskFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The to-do jobs: view own and shared lists, create, edit, complete and reopen, delete. */
public class TaskJobsTest extends JobTestBase {

    /**
     * One client serves every set-up call, and each response is closed by try-with-resources.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Due dates are epoch seconds, so DAY is one day in seconds. SOON cuts the current time down
     * to a whole minute and adds a day; for example, 1,700,000,059,999 ms becomes 1,700,000,040 s,
     * plus 86,400, giving 1,700,086,440. It is fixed once when the class loads.
     */
    private static final long DAY = 86400, SOON = System.currentTimeMillis() / 1000 / 60 * 60 + DAY;

    @Test
    public void myToDosShowInTheirTabsWithTheEmptyViewAndTheNextPageOnScroll() throws IOException {
        HomeActivity home = signIn("fay.mentor@example.com", "Mentor#2");
        TaskFragment tasks = tasksTab(home);
        // Tab 0 is the ongoing list and tab 1 the completed list, as the later tests show.
        for (int tab = 0; tab < 2; tab++) {
            // A copy the lambda can capture, since the loop variable changes.
            int t = tab;
            waitUntil("the empty view", () -> text(page(tasks, t)).equals("No to do available\n"));
        }

        String fay = token("fay.mentor@example.com", "Mentor#2");
        // The errands are created from 7 down to 1, but errand i is due i days after SOON. Errand
        // 1 is therefore first when ordered by due date, not by creation, which the check below
        // relies on.
        for (int i = 7; i >= 1; i--) todo(fay, 103, 103, "Fay errand " + i, SOON + i * DAY, "InComplete");
        todo(fay, 103, 103, "Fay finished errand", SOON, "Completed");
        // Leaving through the home tab and coming back makes the task tab load again after the API
        // set-up.
        click(home, R.id.tab_home);
        TaskFragment again = tasksTab(home);
        RecyclerView ongoing = list(again, 0);
        // At least five rows stand for the first page; the remaining two only arrive once the list
        // is scrolled.
        waitUntil("the first page", () -> ongoing.getAdapter().getItemCount() >= 5);
        assertTrue(rows(ongoing).startsWith("Fay errand 1\n"));
        // The scroll sits inside the poll, so each check scrolls to the current last row until all
        // seven are loaded.
        waitUntil("the next page on scroll", () -> {
            ongoing.scrollToPosition(ongoing.getAdapter().getItemCount() - 1);
            return ongoing.getAdapter().getItemCount() == 7;
        });
        String shown = rows(ongoing);
        // Equal first and last positions mean each errand shows only once, so loading the next
        // page added no duplicates.
        for (int i = 1; i <= 7; i++) assertEquals(shown.indexOf("Fay errand " + i), shown.lastIndexOf("Fay errand " + i));
        assertTrue(shown.indexOf("Fay errand 6") < shown.indexOf("Fay errand 7"));
        assertFalse(shown.contains("Fay finished errand"));
        waitUntil("the completed tab", () -> rows(list(again, 1)).contains("Fay finished errand"));
        assertEquals(1, list(again, 1).getAdapter().getItemCount());
    }

    @Test
    public void theSearchBoxShowsTheToDosSharedWithAConnectionAndMyToDoGoesBack() throws IOException {
        String ann = token("ann.mentor@example.com", "Mentor#1");
        // A to-do from Ann to Ben with no assignee and no status. It should appear only while Ben
        // is picked, never in Ann's own list.
        post(ann, "Tasks", json("fromSystemUserId", 101, "toSystemUserId", 201, "assignedToSystemUserId", 0,
                "subject", "Send your CV to Ann", "priority", "Medium", "dueDate", SOON, "isPrivate", false));
        todo(ann, 101, 101, "Ann's own errand", SOON, "InComplete");
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        TaskFragment tasks = tasksTab(home);
        waitUntil("my to-dos", () -> rows(list(tasks, 0)).contains("Ann's own errand"));
        assertFalse(rows(list(tasks, 0)).contains("Send your CV to Ann"));

        pickBen(tasks);
        // Picking a mentee puts his name above the tabs.
        assertTrue(text(tasks.getView()).contains("Ben Carter\nOngoing"));
        waitUntil("the shared to-do", () -> rows(list(tasks, 0)).contains("Send your CV to Ann"));
        assertFalse(rows(list(tasks, 0)).contains("Ann's own errand"));

        // The options item switches the list back to the signed-in user's own to-dos.
        assertTrue(shadowOf(home).clickMenuItem(R.id.my_to_do));
        settle();
        assertTrue(text(tasks.getView()).startsWith("Select a mentee\nMy to do list\n"));
        waitUntil("my to-dos again", () -> rows(list(tasks, 0)).contains("Ann's own errand"));
        assertFalse(rows(list(tasks, 0)).contains("Send your CV to Ann"));
    }

    @Test
    public void aNewToDoNeedsASubjectAndADueDateAndShowsInTheListItBelongsTo() throws IOException {
        String ann = token("ann.mentor@example.com", "Mentor#1");
        // The goal's id is kept to check the new to-do's tag against it.
        long goal = post(ann, "Goals", json("fromSystemUserId", 101, "toSystemUserId", 201,
                "description", "Land an internship", "probabilityId", 2));
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        TaskFragment tasks = tasksTab(home);
        pickBen(tasks);
        click(home, R.id.add_task);
        fragment(home, NewTaskFragment.TAG);
        AutoCompleteTextView tags = home.findViewById(R.id.tags_edit);
        // The tag field is usable only once the mentee's goals have loaded into its adapter.
        waitUntil("the mentee's goals", () -> tags.isEnabled() && tags.getAdapter() != null && tags.getAdapter().getCount() > 0);

        // Saving with an empty subject and no date must flag both fields and stay on the form.
        click(home, R.id.btn_save);
        assertEquals("This field is required", error(home, R.id.input_task));
        assertEquals("This field is required", error(home, R.id.input_date));
        fragment(home, NewTaskFragment.TAG);

        type(home, R.id.input_task, "Draft a cover letter");
        // DatePickerDialog months start at 0, so this is 15 January 2031; 14:30 is later shown as
        // 02:30 PM.
        dueDate(home, 2031, 0, 15, 14, 30);
        ((Spinner) home.findViewById(R.id.spinner_priority)).setSelection(2);
        ((Spinner) home.findViewById(R.id.spinner_assign_to)).setSelection(2);
        // Lets the spinners' selection listeners run before the goal is tagged.
        settle();
        pick(tags, "Land an internship");
        assertTrue(text(home.findViewById(R.id.tags_container)).contains("Land an internship"));
        click(home, R.id.btn_save);
        // Position 2 of the assign-to spinner makes Ben (201) the assignee, as this lookup shows.
        // Waiting for the task fragment to resume means the form has closed.
        waitUntil("the to-do stored", () -> stored(201, false, "Draft a cover letter") != null && tasks.isResumed());
        JsonObject stored = stored(201, false, "Draft a cover letter");
        // Position 2 of the priority spinner is stored as High.
        assertEquals("High", stored.getAsJsonObject("priority").get("name").getAsString());
        assertEquals(goal, stored.getAsJsonArray("tags").get(0).getAsJsonObject().getAsJsonObject("tag").get("id").getAsLong());
        refresh();
        waitUntil("the new to-do in the shared list", () -> rows(list(tasks, 0)).contains("Draft a cover letter"));
        // Rows show the due date as day/month/year with a 12-hour time, followed by the priority.
        assertTrue(rows(list(tasks, 0)).contains("15/01/2031 02:30 PM\nHigh\n"));

        assertTrue(shadowOf(home).clickMenuItem(R.id.my_to_do));
        click(home, R.id.add_task);
        AutoCompleteTextView tags2 = home.findViewById(R.id.tags_edit);
        waitUntil("the goals", () -> tags2.isEnabled() && tags2.getAdapter() != null && tags2.getAdapter().getCount() > 0);
        type(home, R.id.input_task, "Plan the next session");
        dueDate(home, 2031, 1, 1, 9, 0);
        // Toggles the private switch on, which the check below finds stored as isPrivate true.
        click(home, R.id.switchPrivate);
        click(home, R.id.btn_save);
        waitUntil("the private to-do stored", () -> stored(101, false, "Plan the next session") != null && tasks.isResumed());
        assertTrue(stored(101, false, "Plan the next session").get("isPrivate").getAsBoolean());
        refresh();
        waitUntil("the private to-do in my list", () -> rows(list(tasks, 0)).contains("Plan the next session"));
    }

    @Test
    public void anEditedToDoShowsItsChangesInTheList() throws IOException {
        todo(token("ann.mentor@example.com", "Mentor#1"), 101, 101, "Book a room", SOON + DAY, "InComplete");
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        TaskFragment tasks = tasksTab(home);
        // Opens the row's menu and chooses Edit, which replaces the list with the edit form.
        menu(row(list(tasks, 0), "Book a room"), R.id.edit_task);
        fragment(home, EditTaskFragment.TAG);
        assertEquals("Book a room", text(home.findViewById(R.id.input_task)).trim());
        type(home, R.id.input_task, "Book a bigger room");
        ((Spinner) home.findViewById(R.id.spinner_priority)).setSelection(2);
        settle();
        click(home, R.id.btn_save);
        waitUntil("the change stored", () -> stored(101, false, "Book a bigger room") != null);
        refresh();
        waitUntil("the change in the list", () -> rows(list(tasks, 0)).contains("Book a bigger room"));
        // The newline makes the check match the old subject as a whole row line.
        assertFalse(rows(list(tasks, 0)).contains("Book a room\n"));
    }

    @Test
    public void markingCompleteAndReopeningMovesTheToDoBetweenTheTabs() throws IOException {
        todo(token("cleo.mentee@example.com", "Mentee#2"), 202, 202, "Renew the library card", SOON, "InComplete");
        HomeActivity home = signIn("cleo.mentee@example.com", "Mentee#2");
        TaskFragment tasks = tasksTab(home);
        // Choosing the mark item on an ongoing row stores the to-do as completed.
        menu(row(list(tasks, 0), "Renew the library card"), R.id.mark_task);
        waitUntil("the to-do stored as completed", () -> stored(202, true, "Renew the library card") != null);
        refresh();
        waitUntil("the to-do in the completed tab", () -> rows(list(tasks, 1)).contains("Renew the library card"));
        assertFalse(rows(list(tasks, 0)).contains("Renew the library card"));

        // By the time the assertions below read the popup, menu() has already chosen its mark
        // item, so this reopens the to-do. On a completed row the item reads as incomplete and
        // Edit is hidden.
        PopupMenu popup = menu(row(list(tasks, 1), "Renew the library card"), R.id.mark_task);
        assertEquals("Mark as incomplete", popup.getMenu().findItem(R.id.mark_task).getTitle().toString());
        assertFalse(popup.getMenu().findItem(R.id.edit_task).isVisible());
        waitUntil("the to-do stored as open", () -> stored(202, false, "Renew the library card") != null);
        refresh();
        waitUntil("the to-do back in the ongoing tab", () -> rows(list(tasks, 0)).contains("Renew the library card"));
        assertFalse(rows(list(tasks, 1)).contains("Renew the library card"));
    }

    @Test
    public void deletingAToDoAsksFirstAndWarnsWhenAGoalIsTaggedWithIt() throws IOException {
        String ben = token("ben.mentee@example.com", "Mentee#1");
        // Holds the id of Print the flyers, so the goal created below is tagged with that to-do.
        JsonArray tagged = new JsonArray();
        tagged.add(todo(ben, 201, 201, "Print the flyers", SOON, "InComplete"));
        todo(ben, 201, 201, "Posted the letter", SOON, "Completed");
        todo(ben, 201, 201, "Water the garden", SOON + DAY, "InComplete");
        todo(ben, 201, 201, "Fed the cat", SOON + DAY, "Completed");
        post(ben, "Goals", json("fromSystemUserId", 201, "toSystemUserId", 201, "description", "Run a club",
                "probabilityId", 1, "tags", tagged));
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        TaskFragment tasks = tasksTab(home);

        menu(row(list(tasks, 0), "Print the flyers"), R.id.delete_task);
        assertTrue(dialogText().startsWith("This to do is tagged to a goal. Are you sure you want to delete it?"));
        // Declining closes the dialog and leaves the to-do stored.
        answer(R.id.btn_negative_accept);
        assertEquals("", dialogText());
        assertTrue(stored(201, false, "Print the flyers") != null);
        menu(row(list(tasks, 0), "Print the flyers"), R.id.delete_task);
        answer(R.id.btn_positive_accept);
        waitUntil("the to-do deleted", () -> stored(201, false, "Print the flyers") == null);
        refresh();
        // Waiting for Water the garden as well makes sure the list has actually reloaded, not just
        // emptied.
        waitUntil("the reloaded list without it", () -> rows(list(tasks, 0)).contains("Water the garden")
                && !rows(list(tasks, 0)).contains("Print the flyers"));
        assertFalse(rows(list(tasks, 0)).contains("Print the flyers"));

        // Posted the letter is tagged to no goal, so only the plain question appears.
        menu(row(list(tasks, 1), "Posted the letter"), R.id.delete_task);
        assertTrue(dialogText().startsWith("Are you sure you want to delete this to do?"));
        answer(R.id.btn_positive_accept);
        waitUntil("the completed to-do deleted", () -> stored(201, true, "Posted the letter") == null);
        refresh();
        waitUntil("the reloaded completed list without it", () -> rows(list(tasks, 1)).contains("Fed the cat")
                && !rows(list(tasks, 1)).contains("Posted the letter"));
        assertFalse(rows(list(tasks, 1)).contains("Posted the letter"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static void settle() {
        // Runs every task already posted to the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's delayed steps after a save run (it posts them up to 400 ms after its call). */
    private static void refresh() {
        // Moves the clock 500 ms, past the 400 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Selecting the tab must leave a TaskFragment in the main container, or the test fails here.
     */
    private static TaskFragment tasksTab(HomeActivity home) {
        click(home, R.id.tab_tasks);
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        assertTrue(f instanceof TaskFragment);
        return (TaskFragment) f;
    }

    /**
     * A page not yet created has no view, so an empty View stands in for it and polling conditions
     * can keep checking instead of failing on null.
     */
    private static View page(TaskFragment tasks, int tab) {
        View v = tasks.mAdapter.getItem(tab).getView();
        return v == null ? new View(tasks.getContext()) : v;
    }

    /**
     * When the page has no list yet, an empty RecyclerView is returned, so rows() sees nothing
     * until the list exists.
     */
    private static RecyclerView list(TaskFragment tasks, int tab) {
        RecyclerView list = page(tasks, tab).findViewById(R.id.list);
        return list == null ? new RecyclerView(tasks.getContext()) : list;
    }

    /** Opens the row's menu and chooses the item. */
    private static PopupMenu menu(View row, int item) {
        // The popup just opened is the latest one the shadow recorded. The listener is then called
        // directly with the chosen item.
        row.findViewById(R.id.task_action_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem choice = popup.getMenu().findItem(item);
        // A hidden item cannot be chosen; the test fails instead.
        assertTrue(choice.isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(choice);
        settle();
        return popup;
    }

    private static void answer(int button) {
        // The button is found in the latest dialog, which is the one the menu choice just opened.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        settle();
    }

    /** Types in the search box and picks Ben Carter among the suggestions. */
    private static void pickBen(TaskFragment tasks) {
        AutoCompleteTextView search = tasks.mTaskSearch;
        // The suggestions exist only after the user's connections have loaded.
        waitUntil("the connections", () -> search.getAdapter().getCount() > 0);
        search.setText("Ben");
        // Typing filters the suggestions; exactly one must remain before it is picked.
        waitUntil("the suggestion", () -> search.getAdapter().getCount() == 1);
        pick(search, "Ben");
    }

    /** A tap on a suggestion of the field's drop-down list. */
    private static void pick(AutoCompleteTextView field, String words) {
        // A throwaway ListView over the field's adapter serves as parent for each row view and as
        // the AdapterView passed to the listener, with the position also used as the id.
        ListView dropDown = new ListView(field.getContext());
        dropDown.setAdapter(field.getAdapter());
        for (int i = 0; i < dropDown.getCount(); i++) {
            if (text(field.getAdapter().getView(i, null, dropDown)).contains(words)) {
                field.getOnItemClickListener().onItemClick(dropDown, null, i, i);
                settle();
                return;
            }
        }
        // No row text contained the words.
        throw new AssertionError("no suggestion " + words);
    }

    /** Chooses the date, then the time, in the pickers the due-date field opens. */
    private static void dueDate(HomeActivity home, int year, int month, int day, int hour, int minute) {
        click(home, R.id.input_date);
        // The date field opens a date picker first.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming the date opened a time picker, which is now the latest dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The to-do with this subject among those the server lists as assigned to the account. */
    private static JsonObject stored(long assignee, boolean completed, String subject) {
        // The first to-do with this exact subject wins; null means none is listed for that
        // assignee and state.
        for (JsonObject t : server.tasksAssignedTo(assignee, completed)) {
            if (t.get("subject").getAsString().equals(subject)) return t;
        }
        return null;
    }

    private static String error(HomeActivity home, int field) {
        // The cast assumes the field's grandparent is its TextInputLayout. String.valueOf turns a
        // missing error into "null".
        return String.valueOf(((TextInputLayout) home.findViewById(field).getParent().getParent()).getError());
    }

    // ---- set-up through the API, as another device of the user would -----------------------------

    private static String token(String email, String password) throws IOException {
        // A password-grant request to the token endpoint; only the access_token of the answer is
        // kept.
        Request login = new Request.Builder().url(server.rootUrl() + "connect/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("client_id", "test").add("username", email)
                .add("password", password).build()).build();
        try (Response r = HTTP.newCall(login).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
    }

    /**
     * Creates a Low-priority, non-private to-do assigned to its recipient with the given status,
     * and returns its id.
     */
    private static long todo(String token, long from, long to, String subject, long due, String status) throws IOException {
        return post(token, "Tasks", json("fromSystemUserId", from, "toSystemUserId", to, "assignedToSystemUserId", to,
                "subject", subject, "priority", "Low", "dueDate", due, "status", status, "isPrivate", false));
    }

    private static long post(String token, String path, JsonObject body) throws IOException {
        Request call = new Request.Builder().url(server.apiUrl() + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (Response r = HTTP.newCall(call).execute()) {
            // A non-2xx answer fails the test, with the path and code in the message.
            assertTrue(path + " answered " + r.code(), r.isSuccessful());
            // The new record's id is read from data.id in the answer.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
        }
    }

    /**
     * Reads keys and values as alternating arguments. For example, json("a", 1, "b", false) gives
     * {"a":1,"b":false}. An odd count throws ArrayIndexOutOfBoundsException, and any value that is
     * not a Number, JsonArray or Boolean is cast to String.
     */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else if (kv[i + 1] instanceof JsonArray) o.add((String) kv[i], (JsonArray) kv[i + 1]);
            else if (kv[i + 1] instanceof Boolean) o.addProperty((String) kv[i], (Boolean) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        }
        return o;
    }
}
