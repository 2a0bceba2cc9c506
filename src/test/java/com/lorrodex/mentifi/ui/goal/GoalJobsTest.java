/*
 * Drives the goals tab of the home screen under Robolectric, as a mentee and as a mentor: creating
 * a goal with a probability and tagged to-dos, picking a mentee, the programme switch that
 * disables adding, editing, removing after a confirm dialog, and adding progress. Each test seeds
 * its to-dos and goals through api(), which gets a password-grant token from the test server and
 * posts JSON, as another device would. It then signs in through the UI and checks both the screen
 * and the goal the server stored, found with goalNamed. signInAs keeps the home screen in a field
 * so the @After hook can detach its window.
 */
package com.lorrodex.mentifi.ui.goal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.ui.goal.editgoal.EditGoalFragment;
import com.lorrodex.mentifi.ui.goal.newgoal.NewGoalFragment;
import com.lorrodex.mentifi.ui.goal.newprogress.NewProgressFragment;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.task.tagtask.TagTaskActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goal jobs: view, create, link to-dos, edit, remove, add progress. */
public class GoalJobsTest extends JobTestBase {

    /**
     * One client for every set-up call in the class; it is static, so all tests share it.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Written only by signInAs. JUnit makes a new instance for each test, so this starts as null
     * in every test.
     */
    private HomeActivity home;

    /**
     * The window of a screen left open could still be laid out in the next test (its events and
     * banners are dropped by the job test base).
     */
    @After
    public void closeTheScreensLeftOpen() {
        // Still null when a test stopped before signing in, so there is no window to remove.
        if (home == null) return;
        home.getWindowManager().removeViewImmediate(home.getWindow().getDecorView());
    }

    private HomeActivity signInAs(String email, String password) {
        home = signIn(email, password);
        return home;
    }

    @Test
    public void aMenteeCreatesAGoalTaggedWithHerToDoAndNoProbabilityIsRefused() throws IOException {
        // Seeds a to-do from the mentee to herself through the API before sign-in, so the picker
        // already lists it when it opens.
        long todo = todo("ben.mentee@example.com", "Mentee#1", 201, 201, "Buy running shoes");
        HomeActivity home = signInAs("ben.mentee@example.com", "Mentee#1");
        GoalFragment goals = goalsTab(home);
        assertEquals(View.GONE, goals.getView().findViewById(R.id.goalSearch).getVisibility());
        click(home, R.id.fab_new_goal);
        NewGoalFragment form = (NewGoalFragment) fragment(home, NewGoalFragment.TAG);
        type(home, R.id.input_goal, "Run a half marathon");
        click(home, R.id.btn_save);
        // The required-field error sits on the TextInputLayout two parents up from the probability
        // field, not on the field itself.
        assertEquals("This field is required", String.valueOf(
                ((TextInputLayout) home.findViewById(R.id.spinner_probability).getParent().getParent()).getError()));
        // The refused save must not reach the server: no goal with this description is stored yet.
        assertNull(goalNamed(201, "Run a half marathon"));

        // Position 2 of the list is expected to be stored as probability id 3, which the check on
        // the stored goal confirms.
        pickProbability(home, 2, "Difficult");
        ActivityController<?> tagTask = tagsField(home);
        check(tagTask.get(), "Buy running shoes");
        tagTask.recreate(); // rotated: the pick stays
        done(tagTask);
        assertTrue(text(form.getView().findViewById(R.id.tags_container)).contains("Buy running shoes"));
        // The request count is taken just before the save, so the difference below counts only the
        // requests the save triggers.
        int before = server.requestCount();
        click(home, R.id.btn_save);
        assertTrue(text(row(list(home), "Run a half marathon")).contains("Difficult"));
        assertEquals("the goal's POST and the list's reload, none refused", 2, server.requestCount() - before);
        assertTrue(text(home).contains("Goal created successfully"));
        JsonObject stored = goalNamed(201, "Run a half marathon");
        // List position 2, picked above, is expected to be stored as probability id 3.
        assertEquals(3, stored.getAsJsonObject("probability").get("id").getAsInt());
        assertEquals(todo, tags(stored).get(0).getAsJsonObject().getAsJsonObject("tag").get("id").getAsLong());
    }

    @Test
    public void aMentorPicksAMenteeFirstAndMayNotAddGoalsWhenTheProgrammeForbidsIt() throws IOException {
        goal("ben.mentee@example.com", "Mentee#1", 201, "Learn to swim", 1);
        // Programme 10's switch is turned off for this test only; the finally block turns it back
        // on so later tests see adding allowed.
        server.programmeSetting(10, "isMentorAllowedAddingGoal", false);
        try {
            HomeActivity home = signInAs("ann.mentor@example.com", "Mentor#1");
            GoalFragment goals = goalsTab(home);
            View fab = home.findViewById(R.id.fab_new_goal);
            // A mentor who has not yet picked a mentee sees no add button.
            assertEquals(View.GONE, fab.getVisibility());
            assertTrue(text(goals.getView()).contains("Please select a mentee"));
            pickMentee(home, "Ben");
            row(list(home), "Learn to swim");
            // The grey tint is applied only after the mentee's goals load, so the test polls for
            // it rather than checking at once.
            int grey = home.getResources().getColor(R.color.colorPrimaryMidGray);
            waitUntil("the greyed add button", () -> fab.getBackgroundTintList().getDefaultColor() == grey);
            click(home, R.id.fab_new_goal);
            assertTrue(text(home).contains("This action is disabled by admin"));
            // The tap on the greyed button shows a message and opens no new-goal form.
            assertNull(home.getSupportFragmentManager().findFragmentByTag(NewGoalFragment.TAG));
            PopupMenu menu = rowMenu(home, "Learn to swim");
            // The row menu is also expected to hide "add progress" from a mentor while the switch
            // is off.
            assertFalse(menu.getMenu().findItem(R.id.add_progress).isVisible());

            click(home, R.id.tab_home);
            RecyclerView feed = home.findViewById(R.id.recycler_view);
            // Tapping the feed entry for the goal is expected to lead back to that mentee's goal
            // list.
            row(feed, "added the goal: Learn to swim").performClick();
            waitUntil("the mentee's goals from the feed", () -> rows(list(home)).contains("Learn to swim"));
        } finally {
            server.programmeSetting(10, "isMentorAllowedAddingGoal", true);
        }
    }

    @Test
    public void aMentorAddsAGoalForThePickedMenteeTaggedWithTheirSharedToDo() throws IOException {
        // The to-do is sent from the mentor (101) to the mentee (201), so the two share it.
        long shared = todo("ann.mentor@example.com", "Mentor#1", 101, 201, "Draft a CV");
        HomeActivity home = signInAs("ann.mentor@example.com", "Mentor#1");
        goalsTab(home);
        pickMentee(home, "Ben");
        View fab = home.findViewById(R.id.fab_new_goal);
        int primary = home.getResources().getColor(R.color.colorPrimary);
        // Both the primary tint and clickability are polled, because the button is enabled only
        // once a mentee is picked.
        waitUntil("the enabled add button", () -> fab.getBackgroundTintList().getDefaultColor() == primary && fab.isClickable());
        click(home, R.id.fab_new_goal);
        NewGoalFragment form = (NewGoalFragment) fragment(home, NewGoalFragment.TAG);
        type(home, R.id.input_goal, "Get an internship");
        pickProbability(home, 3, "Super Hard");
        ActivityController<?> tagTask = tagsField(home);
        // The picker must be opened for the picked mentee, passed as a string extra.
        assertEquals("201", tagTask.get().getIntent().getStringExtra("menteeSystemUserId"));
        check(tagTask.get(), "Draft a CV");
        done(tagTask);
        assertTrue(text(form.getView().findViewById(R.id.tags_container)).contains("Draft a CV"));
        click(home, R.id.btn_save);
        row(list(home), "Get an internship");
        assertTrue(text(home).contains("Goal created successfully"));
        JsonObject stored = goalNamed(201, "Get an internship");
        // The goal belongs to mentee 201 but records the mentor (101) as its creator.
        assertEquals(101, stored.getAsJsonObject("createdBy").get("id").getAsLong());
        assertEquals("Super Hard", stored.getAsJsonObject("probability").get("name").getAsString());
        assertEquals(shared, tags(stored).get(0).getAsJsonObject().getAsJsonObject("tag").get("id").getAsLong());
    }

    @Test
    public void aMenteeEditsAGoalAndRemovesItAfterConfirming() throws IOException {
        long todo = todo("ben.mentee@example.com", "Mentee#1", 201, 201, "Stretch daily");
        // The first goal is tagged with the to-do, which makes removing it ask for a warning; the
        // second stays behind to show the reload.
        goal("ben.mentee@example.com", "Mentee#1", 201, "Swim 1 km", 1, todo);
        goal("ben.mentee@example.com", "Mentee#1", 201, "Stay hydrated", 1);
        HomeActivity home = signInAs("ben.mentee@example.com", "Mentee#1");
        goalsTab(home);
        select(rowMenu(home, "Swim 1 km"), R.id.edit_goal);
        // Editing replaces the main container's fragment rather than adding one under a tag, so
        // the test looks it up by container id.
        Fragment edit = home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        assertTrue(edit instanceof EditGoalFragment);
        // The form fills in after its data loads, so the test waits for the description before
        // reading the other fields.
        waitUntil("the goal in the form", () -> text(edit.getView()).contains("Swim 1 km"));
        assertTrue(text(edit.getView()).contains("Easy"));
        assertTrue(text(edit.getView().findViewById(R.id.tags_container)).contains("Stretch daily"));
        type(home, R.id.input_goal, "Swim 2 km");
        pickProbability(home, 1, "Doable");
        click(home, R.id.btn_save);
        row(list(home), "Swim 2 km");
        assertTrue(text(home).contains("Saved successfully"));
        JsonObject stored = goalNamed(201, "Swim 2 km");
        assertEquals("Doable", stored.getAsJsonObject("probability").get("name").getAsString());
        // Saving the edit keeps the single tag.
        assertEquals(1, tags(stored).size());

        select(rowMenu(home, "Swim 2 km"), R.id.remove_goal);
        assertTrue(dialogText().contains("This goal has tagged to dos"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative_accept).performClick();
        // Once the negative button has dismissed the dialog, its text is expected to be empty.
        assertEquals("", dialogText());
        // Cancelling leaves the goal in the list.
        assertTrue(rows(list(home)).contains("Swim 2 km"));
        select(rowMenu(home, "Swim 2 km"), R.id.remove_goal);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_accept).performClick();
        // The removed goal must vanish while the other stays, which shows the list was reloaded
        // rather than emptied.
        waitUntil("the reloaded list without it", () -> !rows(list(home)).contains("Swim 2 km")
                && rows(list(home)).contains("Stay hydrated"));
        assertNull(goalNamed(201, "Swim 2 km"));
    }

    @Test
    public void aMenteeAddsProgressAndAValueOfZeroIsRefused() throws IOException {
        goal("ben.mentee@example.com", "Mentee#1", 201, "Read 12 books", 2);
        HomeActivity home = signInAs("ben.mentee@example.com", "Mentee#1");
        goalsTab(home);
        // A freshly seeded goal shows 0% on its row.
        assertTrue(text(row(list(home), "Read 12 books")).contains("Progress: 0%"));
        select(rowMenu(home, "Read 12 books"), R.id.add_progress);
        Fragment form = fragment(home, NewProgressFragment.TAG);
        assertTrue(text(form.getView()).contains("Read 12 books"));
        type(home, R.id.input_reason, "Finished the first three");
        click(home, R.id.btn_save);
        // With the seek bar left at 0, the save is refused with a toast.
        assertEquals("Progress value should be greater than 0", ShadowToast.getTextOfLatestToast());
        // The stored history still has only the single entry the seeded goal came with, so the
        // refused save added none.
        assertEquals(1, goalNamed(201, "Read 12 books").getAsJsonArray("progressHistories").size());

        ((DiscreteSeekBar) home.findViewById(R.id.input_progress)).setProgress(25);
        click(home, R.id.btn_save);
        // The row updates only after the save and the reload, so the test polls for 25%.
        waitUntil("the new progress on the row", () -> text(row(list(home), "Read 12 books")).contains("Progress: 25%"));
        assertTrue(text(home).contains("Progress added successfully"));
        JsonArray history = goalNamed(201, "Read 12 books").getAsJsonArray("progressHistories");
        // The new entry is expected at the end of the history array.
        JsonObject last = history.get(history.size() - 1).getAsJsonObject();
        assertEquals(25, last.get("progressValue").getAsInt());
        assertEquals("Finished the first three", last.get("reason").getAsString());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static GoalFragment goalsTab(HomeActivity home) {
        // Tapping the goals tab is expected to put a GoalFragment in the main container; the cast
        // is checked first.
        click(home, R.id.tab_goals);
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        assertTrue(f instanceof GoalFragment);
        return (GoalFragment) f;
    }

    /** Chooses the probability at this position of the spinner's list, as a tap on it does. */
    private static void pickProbability(HomeActivity home, int position, String label) {
        AutoCompleteTextView spinner = home.findViewById(R.id.spinner_probability);
        // The label is written into the field and the item listener is called directly, with null
        // parent and view and the position also used as the id, as a tap on the list would.
        spinner.setText(label);
        spinner.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /** Taps the tags field and returns the one to-do picker it opens. */
    private static ActivityController<?> tagsField(HomeActivity home) {
        // The tags field is driven with a raw down and up touch at (0, 0) instead of a click.
        View tags = home.findViewById(R.id.tags_edit);
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Robolectric records started activities but does not launch them, so the intent is taken
        // from the home screen's shadow.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TagTaskActivity.class.getName(), next.getComponent().getClassName());
        // The down and up pair must start the picker exactly once.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The picker is built from the recorded intent so that it sees the same extras.
        return Robolectric.buildActivity(TagTaskActivity.class, next).setup();
    }

    private static void check(Activity tagTask, String todo) {
        RecyclerView rows = tagTask.findViewById(R.id.recycler_view_task);
        // Ticks the to-do through its row's checkbox; row finds the row by its text.
        row(rows, todo).findViewById(R.id.to_do_checkbox).performClick();
    }

    /** "done" in the picker's bar; the picker closes and hands the choice back. */
    private static void done(ActivityController<?> tagTask) {
        tagTask.get().findViewById(R.id.done).performClick();
        // The tap on done must finish the picker.
        assertTrue(tagTask.get().isFinishing());
        // Runs the finishing picker through the rest of its lifecycle and then drains the main
        // looper, so work posted on its way out runs before the form is checked.
        tagTask.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.recycler_view_goal);
    }

    /** Types part of a connected mentee's name in the search box and taps the suggestion. */
    private static void pickMentee(HomeActivity home, String name) {
        // The mentee search box; its adapter fills only after the connected mentees load, hence
        // the wait.
        AutoCompleteTextView search = home.findViewById(R.id.goalSearch);
        ListAdapter people = search.getAdapter();
        waitUntil("the connected mentees", () -> people.getCount() > 0);
        // The typed text is set before the listener runs, as it would be after typing.
        search.setText(name);
        // A throwaway ListView over the search box's own adapter is passed as the parent argument,
        // unlike pickProbability, which passes null.
        ListView suggestions = new ListView(home);
        suggestions.setAdapter(people);
        for (int i = 0; i < people.getCount(); i++) {
            // Matches on the exact first name of each Datum, comparing case by case; the first
            // match wins.
            if (((Datum) people.getItem(i)).getFirstName().equals(name)) {
                search.getOnItemClickListener().onItemClick(suggestions, null, i, i);
                return;
            }
        }
        // Fails the test when no loaded mentee has that first name.
        throw new AssertionError("no suggestion " + name);
    }

    private static PopupMenu rowMenu(HomeActivity home, String goal) {
        // Opens the row's overflow menu; Robolectric's shadow keeps the last popup menu shown.
        row(list(home), goal).findViewById(R.id.ib_action_more).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void select(PopupMenu menu, int item) {
        // Calls the popup's item listener directly with the menu item, then drains the main looper
        // so the chosen action's posted work completes.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject goalNamed(long mentee, String description) {
        // Linear scan of the mentee's goals on the server; it returns the first with that exact
        // description, or null if none matches.
        for (JsonObject g : server.goals(mentee)) if (g.get("description").getAsString().equals(description)) return g;
        return null;
    }

    private static JsonArray tags(JsonObject goal) {
        return goal.getAsJsonArray("tags");
    }

    // ---- set-up through the API, as another device of the user would -----------------------------

    private static long todo(String email, String password, long from, long to, String subject) throws IOException {
        JsonObject b = new JsonObject();
        b.addProperty("fromSystemUserId", from);
        b.addProperty("toSystemUserId", to);
        b.addProperty("subject", subject);
        b.addProperty("priority", "Low");
        // Due one day from now, in epoch seconds: milliseconds divided by 1000, plus 86400.
        b.addProperty("dueDate", System.currentTimeMillis() / 1000 + 86400);
        b.addProperty("isPrivate", false);
        // The new to-do's id is read from the response's data object so tests can compare it with
        // stored tags.
        return api(email, password, "Tasks", b).getAsJsonObject("data").get("id").getAsLong();
    }

    private static void goal(String email, String password, long mentee, String description, int probability,
                             long... todos) throws IOException {
        JsonObject b = new JsonObject();
        // The goal is addressed from the mentee to the mentee, whoever's credentials post it.
        b.addProperty("fromSystemUserId", mentee);
        b.addProperty("toSystemUserId", mentee);
        b.addProperty("description", description);
        b.addProperty("probabilityId", probability);
        JsonArray tags = new JsonArray();
        // With no to-do ids given, an empty tags array is sent.
        for (long t : todos) tags.add(t);
        b.add("tags", tags);
        api(email, password, "Goals", b);
    }

    private static JsonObject api(String email, String password, String path, JsonObject body) throws IOException {
        // Each call first gets a fresh access token with a password grant for the given user, so
        // set-up never shares the app's session.
        Request login = new Request.Builder().url(server.rootUrl() + "connect/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("client_id", "test").add("username", email)
                .add("password", password).build()).build();
        String token;
        // try-with-resources closes the response once its body has been read.
        try (Response r = HTTP.newCall(login).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        Request call = new Request.Builder().url(server.apiUrl() + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (Response r = HTTP.newCall(call).execute()) {
            // A refused call fails the test with the path and the HTTP status in the message.
            assertTrue(path + " answered " + r.code(), r.isSuccessful());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
