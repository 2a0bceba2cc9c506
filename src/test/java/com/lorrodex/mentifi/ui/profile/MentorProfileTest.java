/*
 * Walks a mentor's profile jobs against the test server, always signed in as user 101: viewing its
 * own profile and a mentee's, then each edit screen reached from the options menu or a tab. Each
 * edit follows one path. openMyProfile comes first, then openFromTab or openRow taps a button and
 * next builds the started activity. The test fills fields through type, pickDate and
 * pickSuggestion, saves, and close waits for the screen to finish before the profile is waited on
 * to show the reload. Refused saves are checked by an inline error or text and by the server's
 * profile staying unchanged. Several tests rebuild a screen at once, or unhook the profile from
 * EventBus, to mimic a rotation over a stopped profile.
 */
package com.lorrodex.mentifi.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.AddressProfileFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.BiographyFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.EducationMentorFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.ExperienceFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.PreferencesFragment;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile jobs of a signed-in mentor (Ann, 101): viewing, and each edit screen reached from the profile. */
public class MentorProfileTest extends JobTestBase {

    /**
     * The signed-in mentor's user id, used for every server profile lookup here.
     */
    private static final long ANN = 101;

    @Test
    public void viewMyProfileAndAnotherUsers() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        ProfileFragment me = openMyProfile(home);
        // A mentor's own profile has five tabs, in this order.
        assertEquals("Bio|Work Address|Education|Experience|Preferences", tabTitles(me));
        JsonObject p = server.profile(ANN);
        String shown = text(me.getView());
        // Each of these server fields must appear somewhere on the screen as its stored string,
        // whatever its value.
        for (String k : new String[]{"lastName", "email", "workphone", "hobby", "addressLine1"})
            assertTrue(k, shown.contains(p.get(k).getAsString()));
        assertTrue(shown.contains(p.getAsJsonObject("preferredMenteeGrade").get("name").getAsString()));
        // Only one's own profile carries the options menu that leads to the personal details
        // screen.
        assertTrue(me.hasOptionsMenu());

        home.findViewById(R.id.tab_network).performClick();
        idle();
        // The mentee's row sits in a nested fragment, so waitForRow searches every child
        // fragment's list.
        RecyclerView rows = waitForRow(home, "Ben Carter");
        clickRow(rows, "Ben Carter");
        ProfileFragment ben = fragment(home, ProfileFragment.class);
        waitUntil("Ben's profile", () -> text(ben.getView()).contains("Ben Carter (Benny)"));
        // Another user's profile here is a mentee's, with three tabs.
        assertEquals("Profile|Education|Employment", tabTitles(ben));
        String other = text(ben.getView());
        assertFalse(other.contains("ben.mentee@example.com"));
        List<String> lines = Arrays.asList(other.split("\n"));
        // Edit and Add are checked as whole lines, so text that merely contains those words does
        // not fail the test.
        assertFalse(other, lines.contains("Edit") || lines.contains("Add"));
        assertFalse(ben.hasOptionsMenu());
    }

    @Test
    public void editPersonalDetailsAndPhoto() throws IOException {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        openMyProfile(home);
        // The personal details screen is reached through the options menu, not a tab.
        shadowOf(home).clickMenuItem(R.id.item_personal_detail);
        ActivityController<? extends Activity> c = next(home);
        Activity edit = c.get();
        assertEquals("Ann", field(edit, R.id.input_first_name));

        type(edit, R.id.input_first_name, "");
        click(edit, R.id.btn_save);
        // error reads the message from the field's TextInputLayout, where the required-field check
        // puts it.
        assertEquals("This field is required", error(edit, R.id.input_first_name));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(edit, R.id.text_change_picture);
        // 3,000,001 bytes is one byte past 3,000,000, so the picture is refused with the size
        // message and no crop is started, since startedForResult finds nothing new.
        pick(edit, file(edit, "big.jpg", new byte[3_000_001]));
        assertTrue(text(edit).contains("File size can't exceed 3 MB"));
        assertNull(startedForResult(edit));

        click(edit, R.id.text_change_picture);
        // A small valid PNG passes the size check and goes on to the uCrop screen.
        pick(edit, file(edit, "small.png", png()));
        Intent crop = startedForResult(edit);
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test writes an image to the crop's output path itself and answers the crop request
        // with that uri.
        write(new File(out.getPath()), png());
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        // Runs the main looper's tasks due within the next two seconds, so work posted with a
        // delay after the crop result also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        type(edit, R.id.input_first_name, "Annie");
        type(edit, R.id.input_last_name, "Leigh");
        click(edit, R.id.male);
        type(edit, R.id.input_mobile_phone, "0400 111 222");
        type(edit, R.id.input_work_phone, "02 5550 9999");
        click(edit, R.id.btn_save);
        close(c);

        JsonObject p = server.profile(ANN);
        // All five saved values are compared in one string, so a mismatch shows them side by side.
        assertEquals("Annie Leigh Male 0400 111 222 02 5550 9999", p.get("firstName").getAsString() + " " + p.get("lastName").getAsString()
                + " " + p.getAsJsonObject("gender").get("name").getAsString() + " " + p.get("mobilePhone").getAsString()
                + " " + p.get("workphone").getAsString());
        // The uploaded picture leaves a non-empty photo value on the server.
        assertFalse(p.get("profilePhoto").getAsString().isEmpty());
        ProfileFragment me = fragment(home, ProfileFragment.class);
        // Once reloaded, the header shows the new name after its title prefix.
        waitUntil("the new name in the header", () -> text(me.getView()).contains("Dr Annie Leigh"));
        home.findViewById(R.id.tab_profile).performClick();
        // The navigation sheet opened by the Profile tab also shows the new name.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Annie Leigh"));
    }

    @Test
    public void editWorkAddress() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        ProfileFragment me = openMyProfile(home);
        // The map is read before the edit screen opens and checked afterwards; it must hold
        // exactly one pin for the stored address.
        GoogleMap shown = map(tab(me, "Work Address", AddressProfileFragment.class));
        ActivityController<? extends Activity> c = openFromTab(home, me, "Work Address", AddressProfileFragment.class, R.id.action_edit);
        assertEquals("one pin", 1, shown.getMarkers().size());
        Activity edit = c.get();
        assertEquals("Northbridge", field(edit, R.id.input_city));

        type(edit, R.id.input_city, "");
        click(edit, R.id.btn_save);
        assertEquals("This field is required", error(edit, R.id.input_city));
        // The refused save left the server's city unchanged.
        assertEquals("Northbridge", server.profile(ANN).get("city").getAsString());

        // Rotated while the profile beneath is stopped and hears no events, as on a device.
        EventBus.getDefault().unregister(me);
        edit = c.recreate().get();
        EventBus.getDefault().register(me);
        type(edit, R.id.input_location, "Quay Tower");
        type(edit, R.id.input_address_line1, "1 Quay Rd");
        type(edit, R.id.input_city, "Southport");
        type(edit, R.id.input_postal, "4215");
        click(edit, R.id.btn_save);
        close(c);
        waitUntil("the new address", () -> text(me.getView()).contains("Southport, NSW, 4215, Australia"));
        assertEquals("1 Quay Rd", server.profile(ANN).get("addressLine1").getAsString());
        // The latitude is compared with a delta of 0, so it must match exactly.
        assertEquals(-33.86, server.profile(ANN).get("latitude").getAsDouble(), 0);
        // The map is fetched again and still has one pin, now at the server's latitude, so the old
        // pin was not kept.
        shown = map(tab(me, "Work Address", AddressProfileFragment.class));
        assertEquals("one pin", 1, shown.getMarkers().size());
        assertEquals(server.profile(ANN).get("latitude").getAsDouble(), shown.getMarkers().get(0).getPosition().latitude, 0);

        // A save the server refuses (the session has run out) keeps the screen open with an alert,
        // once the banner of the last save has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        c = openFromTab(home, me, "Work Address", AddressProfileFragment.class, R.id.action_edit);
        Activity refused = c.get();
        // With every access token expired and the refresh tokens revoked, the next save cannot be
        // authorised.
        server.expireAllTokens();
        server.revokeRefreshTokens();
        click(refused, R.id.btn_save);
        waitUntil("the refusal", () -> text(refused).contains("Something Wrong"));
        // The refused screen stays open rather than finishing.
        assertFalse(refused.isFinishing());
    }

    @Test
    public void editBiography() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        ProfileFragment me = openMyProfile(home);
        ActivityController<? extends Activity> c = openFromTab(home, me, "Bio", BiographyFragment.class, R.id.action_edit);
        Activity edit = c.get();
        // The edit screen opens filled with the stored hobbies.
        assertEquals("Climbing", field(edit, R.id.input_hobbies));

        type(edit, R.id.input_bio, "");
        click(edit, R.id.btn_save);
        assertEquals("This field is required", error(edit, R.id.input_bio));

        // Gives 200 copies of x, built by replacing the NUL chars of a 200-char array, which pass
        // the hobbies limit.
        type(edit, R.id.input_hobbies, new String(new char[200]).replace('\0', 'x'));
        // Idling runs queued main-looper work before the screen text is read.
        idle();
        assertTrue(text(edit).contains("Character limit exceeded"));

        type(edit, R.id.input_bio, "Engineer and mentor.");
        type(edit, R.id.input_hobbies, "Sailing");
        click(edit, R.id.btn_save);
        close(c);
        waitUntil("the new biography", () -> text(me.getView()).contains("Engineer and mentor.\nHobbies and interests\nSailing"));
        // The header layout holds one child after the reload, so reloading does not add a second
        // header.
        assertEquals("one header after the reload", 1, me.layoutHeader.getChildCount());
    }

    @Test
    public void addEditAndDeleteAnEducation() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        ProfileFragment me = openMyProfile(home);
        ActivityController<? extends Activity> c = openFromTab(home, me, "Education", EducationMentorFragment.class, R.id.education_add);
        Activity add = c.get();
        type(add, R.id.input_degree, "MSc Data Science");
        type(add, R.id.input_institution, "Southport University");
        // Months are zero-based in pickDate, as in DatePickerDialog.updateDate: 5 is June 2018 and
        // 2 is March 2016, always on day 1.
        pickDate(add, R.id.input_start_date, 2018, 5);
        pickDate(add, R.id.input_end_date, 2016, 2);
        assertEquals("March 2016", field(add, R.id.input_end_date));
        click(add, R.id.btn_save);
        // The start after the end is refused on the screen, and the server still holds its one
        // education.
        assertTrue(text(add).contains("Start date must be earlier than end date"));
        assertEquals(1, server.profile(ANN).getAsJsonArray("educations").size());

        pickDate(add, R.id.input_end_date, 2020, 5);
        click(add, R.id.btn_save);
        close(c);
        waitUntil("the new education", () -> text(me.getView()).contains("MSc Data Science"));

        c = openRow(home, me, EducationMentorFragment.class, "MSc Data Science");
        Activity edit = c.get();
        assertEquals("June 2018", field(edit, R.id.input_start_date));
        type(edit, R.id.input_degree, "MSc Data Analytics");
        click(edit, R.id.btn_save);
        close(c);
        waitUntil("the edited education", () -> text(me.getView()).contains("MSc Data Analytics"));
        // The new education is second in the server's list, and its name field holds the
        // institution.
        assertEquals("Southport University", server.profile(ANN).getAsJsonArray("educations").get(1).getAsJsonObject().get("name").getAsString());

        c = openRow(home, me, EducationMentorFragment.class, "MSc Data Analytics");
        click(c.get(), R.id.education_delete_button);
        confirm();
        close(c);
        waitUntil("the education gone", () -> !text(me.getView()).contains("MSc Data"));
        // Deleting returns the server to one education.
        assertEquals(1, server.profile(ANN).getAsJsonArray("educations").size());
    }

    @Test
    public void addEditAndDeleteAnExperience() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        ProfileFragment me = openMyProfile(home);
        ActivityController<? extends Activity> c = openFromTab(home, me, "Experience", ExperienceFragment.class, R.id.experience_add);
        Activity add = c.get();
        type(add, R.id.input_job_position, "Analyst");
        type(add, R.id.input_company, "Bay Bank");
        pickDate(add, R.id.input_start_date, 2012, 5);
        pickDate(add, R.id.input_end_date, 2011, 2);
        click(add, R.id.btn_save);
        assertEquals("End date should be later than start date", error(add, R.id.input_end_date));
        // The server's request count is kept so the refused current save below can be shown to
        // send nothing.
        int sent = server.requestCount();
        // Switching current on while a current job exists is refused before any request.
        click(add, R.id.switch_current);
        click(add, R.id.btn_save);
        assertTrue(text(add).contains("Only one employment can be current"));
        assertEquals(sent, server.requestCount());
        // The switch goes back off, and a valid end in March 2015 lets the save through.
        click(add, R.id.switch_current);
        pickDate(add, R.id.input_end_date, 2015, 2);
        click(add, R.id.btn_save);
        close(c);
        waitUntil("the new experience", () -> text(me.getView()).contains("Bay Bank\nJune 2012 - March 2015"));

        // The seeded current job is edited on a screen rebuilt at once, which must still load its
        // subjects.
        c = openRow(home, me, ExperienceFragment.class, "Harbour Tech").recreate(); // rotated at once
        Activity edit = c.get();
        // The subject list arrives later, and tags can be picked only once the adapter is set.
        waitUntil("the subject list", () -> ((AutoCompleteTextView) edit.findViewById(R.id.tags_edit)).getAdapter() != null);
        assertEquals("[Computer Science]", tags(edit).toString());
        // Typing La leaves one suggestion, which pickSuggestion adds as a new tag.
        pickSuggestion(edit, "La");
        assertEquals("[Computer Science, Law]", tags(edit).toString());
        type(edit, R.id.input_job_position, "Principal Engineer");
        click(edit, R.id.btn_save);
        close(c);
        waitUntil("the edited experience", () -> text(me.getView()).contains("Principal Engineer"));
        JsonArray subjects = server.profile(ANN).getAsJsonArray("eduSubjectExperiences");
        // The added subject is second on the server, after the existing one.
        assertEquals("Law", subjects.get(1).getAsJsonObject().get("name").getAsString());

        // Once the current job is gone, a new one can be added as current, and only one.
        c = openRow(home, me, ExperienceFragment.class, "Harbour Tech");
        // Deleting the current job frees the current slot for the loop below.
        click(c.get(), R.id.experience_delete_button);
        confirm();
        close(c);
        waitUntil("the reloaded list without the current job", () -> text(me.getView()).contains("Bay Bank")
                && !text(me.getView()).contains("Harbour Tech"));
        // Two rounds add the same current job: the first save succeeds and closes, and the second,
        // with a current job now present, is refused.
        for (int i = 0; i < 2; i++) {
            c = openFromTab(home, me, "Experience", ExperienceFragment.class, R.id.experience_add);
            add = c.get();
            type(add, R.id.input_job_position, "Founder");
            type(add, R.id.input_company, "Quay Labs");
            pickDate(add, R.id.input_start_date, 2019, 8);
            click(add, R.id.switch_current);
            click(add, R.id.btn_save);
            if (i == 0) {
                close(c);
                waitUntil("the new current job", () -> text(me.getView()).contains("Quay Labs"));
                String shown = text(me.getView());
                // Month 8 is September, and a current job shows no end, so its start month is not
                // followed by a dash.
                assertTrue(shown, shown.contains("Current experience") && !shown.contains("September 2019 -"));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the saved banner goes
            }
        }
        // The second round's refusal leaves two experiences on the server: the earlier job and the
        // new current one.
        assertTrue(text(add).contains("Only one employment can be current"));
        assertEquals(2, server.profile(ANN).getAsJsonArray("experiences").size());
        // The refused screen never finishes, so it is torn down directly rather than through
        // close, which would wait for it to finish.
        c.pause().stop().destroy();

        // A start after the end is refused; moved back, the same screen saves.
        c = openRow(home, me, ExperienceFragment.class, "Bay Bank");
        // Month 0 is January, so a start in January 2016 lies after the March 2015 end.
        pickDate(c.get(), R.id.input_start_date, 2016, 0);
        click(c.get(), R.id.btn_save);
        assertEquals("End date should be later than start date", error(c.get(), R.id.input_end_date));
        // January 2013 is before the end, so the same screen now saves.
        pickDate(c.get(), R.id.input_start_date, 2013, 0);
        click(c.get(), R.id.btn_save);
        close(c);
        waitUntil("the earlier start", () -> text(me.getView()).contains("Bay Bank\nJanuary 2013 - March 2015"));

        c = openRow(home, me, ExperienceFragment.class, "Bay Bank");
        click(c.get(), R.id.experience_delete_button);
        confirm();
        close(c);
        waitUntil("the experience gone", () -> !text(me.getView()).contains("Bay Bank"));
        // Only the current job added in the loop is left on the server.
        assertEquals(1, server.profile(ANN).getAsJsonArray("experiences").size());
    }

    @Test
    public void editInformalExperiences() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        ProfileFragment me = openMyProfile(home);
        ActivityController<? extends Activity> c = openFromTab(home, me, "Experience", ExperienceFragment.class, R.id.action_more_non_formal);
        Activity edit = c.get();
        // Unticking volunteer leaves no box ticked, as the error shows, so the save is refused.
        click(edit, R.id.check_volunteer);
        click(edit, R.id.btn_save);
        assertTrue(text(edit).contains("Must be checked at least one experience"));

        // Startup and Other are ticked, and the tab then lists Startup followed by the typed Other
        // text.
        click(edit, R.id.check_startup);
        click(edit, R.id.check_other);
        type(edit, R.id.input_other, "Tutoring");
        click(edit, R.id.btn_save);
        close(c);
        waitUntil("the new informal experiences", () -> text(me.getView()).contains("Startup, Tutoring"));
    }

    @Test
    public void editSubjectPreferencesAndGrade() {
        HomeActivity home = signIn("ann.mentor@example.com", "Mentor#1");
        ProfileFragment me = openMyProfile(home);
        // Rotated at once, while the profile beneath is stopped and hears no events, as on a device:
        // the new screen still shows the saved preferences.
        EventBus.getDefault().unregister(me);
        ActivityController<? extends Activity> c = openFromTab(home, me, "Preferences", PreferencesFragment.class, R.id.action_edit).recreate();
        EventBus.getDefault().register(me);
        Activity edit = c.get();
        waitUntil("the subject list", () -> ((AutoCompleteTextView) edit.findViewById(R.id.tags_edit)).getAdapter() != null);
        assertEquals("[Computer Science, Mathematics]", tags(edit).toString());
        ViewGroup container = edit.findViewById(R.id.tags_container);
        while (container.getChildCount() > 0) ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick(); // the tag's cross
        click(edit, R.id.btn_save);
        // With no tags, the save is refused and the error is set on the tag input.
        assertEquals("Add at least one preference", ((TextView) edit.findViewById(R.id.tags_edit)).getError().toString());

        pickSuggestion(edit, "La");
        // A new subject and the postgraduate grade are saved together.
        click(edit, R.id.input_postgraduate);
        click(edit, R.id.btn_save);
        close(c);
        waitUntil("the new preferences", () -> text(me.getView()).contains("Law\nPreferred mentee grade\nPostgraduate"));
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static void idle() {
        // Runs all main-looper work that is due now; helpers call it after an action so that its
        // effects are on screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Profile tab, then the navigation sheet's Profile entry; waits until the profile is shown. */
    private static ProfileFragment openMyProfile(HomeActivity home) {
        home.findViewById(R.id.tab_profile).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.nav_profile).performClick();
        idle();
        ProfileFragment me = fragment(home, ProfileFragment.class);
        // The profile counts as loaded once the seeded current job shows on it.
        waitUntil("my profile", () -> text(me.getView()).contains("Harbour Tech"));
        return me;
    }

    /**
     * Keeps the last attached fragment of the type, or null when there is none.
     */
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity a, Class<T> type) {
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found = type.cast(f);
        return found;
    }

    private static GoogleMap map(AddressProfileFragment address) {
        // A one-element array lets the callback lambda hand the map out; idle then runs the
        // callback, and null is returned if it has not run.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) address.getView().findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    private static String tabTitles(ProfileFragment p) {
        List<String> titles = new ArrayList<>();
        // Joins the tab texts with a bar, in tab order.
        for (int i = 0; i < p.mTabs.getTabCount(); i++) titles.add(String.valueOf(p.mTabs.getTabAt(i).getText()));
        return String.join("|", titles);
    }

    /** Selects the profile's tab with this title and returns that page. */
    private static <T extends Fragment> T tab(ProfileFragment p, String title, Class<T> type) {
        // Every tab with the title is selected, and after idling the first child fragment of the
        // type is returned, whichever page is current.
        for (int i = 0; i < p.mTabs.getTabCount(); i++) if (title.equals(String.valueOf(p.mTabs.getTabAt(i).getText()))) p.mTabs.getTabAt(i).select();
        idle();
        for (Fragment f : p.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no page " + title);
    }

    private static ActivityController<? extends Activity> openFromTab(HomeActivity home, ProfileFragment p, String title,
                                                                      Class<? extends Fragment> type, int action) {
        // Taps the action on that page, then builds the screen it started.
        tab(p, title, type).getView().findViewById(action).performClick();
        return next(home);
    }

    /** The "more" button of the tab's row that shows this text, once a reload has shown it. */
    private static ActivityController<? extends Activity> openRow(HomeActivity home, ProfileFragment p, Class<? extends Fragment> type, String row) {
        // The tab title follows the type: experience rows sit under Experience, and any other type
        // under Education.
        RecyclerView rows = tab(p, type == ExperienceFragment.class ? "Experience" : "Education", type).getView().findViewById(R.id.recycler_view);
        // Waits for the row before tapping, since the list may still be reloading after the last
        // save.
        waitUntil("a row with " + row, () -> text(rows).contains(row));
        rowWith(rows, row).findViewById(R.id.action_more).performClick();
        return next(home);
    }

    private static View rowWith(RecyclerView rows, String s) {
        // Only the list's attached children are searched, so the row must be laid out.
        for (int i = 0; i < rows.getChildCount(); i++) if (text(rows.getChildAt(i)).contains(s)) return rows.getChildAt(i);
        throw new AssertionError("no row with " + s + " in\n" + text(rows));
    }

    private static RecyclerView waitForRow(HomeActivity home, String s) {
        RecyclerView[] found = new RecyclerView[1];
        // Searches every list two fragment levels down on each check, and a later match replaces
        // an earlier one.
        waitUntil("a row with " + s, () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    View v = child.getView() == null ? null : child.getView().findViewById(R.id.recycler_view);
                    if (v instanceof RecyclerView && text(v).contains(s)) found[0] = (RecyclerView) v;
                }
            return found[0] != null;
        });
        return found[0];
    }

    private static void clickRow(RecyclerView rows, String s) {
        rowWith(rows, s).performClick();
        idle();
    }

    /** The activity the given one started, built through its whole start. */
    private static ActivityController<? extends Activity> next(Activity from) {
        // Waits for the next started intent, consumes it, and builds that activity through setup,
        // from create to resume.
        waitUntil("an activity started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            idle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen finishes itself (a save it waits for), then lets the system destroy it. */
    private static void close(ActivityController<? extends Activity> c) {
        waitUntil(c.get().getClass().getSimpleName() + " to finish", () -> c.get().isFinishing());
        // The finished screen goes through pause, stop and destroy, and the idle then runs work
        // posted during teardown.
        c.pause().stop().destroy();
        idle();
    }

    private static String field(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String error(Activity a, int id) {
        // TextInputLayout wraps its EditText in an inner frame, so the layout is the field's
        // grandparent; null means no error is shown.
        CharSequence e = ((TextInputLayout) a.findViewById(id).getParent().getParent()).getError();
        return e == null ? null : e.toString();
    }

    private static void pickDate(Activity a, int id, int year, int month) {
        click(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is always 1, so only month and year matter, and the month is zero-based.
        d.updateDate(year, month, 1);
        // Pressing the positive button delivers the date to the screen's date listener.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Answers the confirmation dialog shown last with its positive button. */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_accept).performClick();
        idle();
    }

    /**
     * Types the start of a subject into the tag field and, once the suggestions are filtered down to
     * one, taps it (the drop-down needs a focused window, which the host has not got).
     */
    private static void pickSuggestion(Activity a, String typed) {
        AutoCompleteTextView edit = a.findViewById(R.id.tags_edit);
        edit.setText(typed);
        // Filtering finishes asynchronously, so the test waits until exactly one match remains.
        waitUntil("one suggestion for " + typed, () -> edit.getAdapter().getCount() == 1);
        ListView list = new ListView(a);
        list.setAdapter(edit.getAdapter());
        // A throwaway ListView carries the adapter so that the listener gets an AdapterView, and
        // position 0 is the only suggestion.
        edit.getOnItemClickListener().onItemClick(list, null, 0, 0);
        idle();
    }

    private static List<String> tags(Activity a) {
        // The current tags in display order, read from the tag container.
        return ((co.lujun.androidtagview.TagContainerLayout) a.findViewById(R.id.tags_container)).getTags();
    }

    /** Answers the gallery pick the activity started with this image. */
    private static void pick(Activity a, File image) {
        Intent pick = startedForResult(a);
        // The request must be a gallery pick, answered with a file uri of the image.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    /** The activity started for a result last, or null; every one started so far is taken. */
    private static Intent startedForResult(Activity a) {
        Intent last = null;
        // Drains every intent started for a result, skips those with a negative request code, and
        // returns the last one, so later calls see only newer starts.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; )
            if (r.requestCode >= 0) last = r.intent;
        return last;
    }

    private static File file(Activity a, String name, byte[] bytes) throws IOException {
        File f = new File(a.getCacheDir(), name);
        write(f, bytes);
        return f;
    }

    private static void write(File f, byte[] bytes) throws IOException {
        // Overwrites the file, and try-with-resources closes the stream even if the write fails.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
    }

    private static byte[] png() throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A 40 by 30 RGB image, all black since nothing is drawn on it, encoded as PNG in memory.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
