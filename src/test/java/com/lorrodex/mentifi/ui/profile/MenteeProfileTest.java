/*
 * Walks a mentee's profile jobs against the test server: reading each tab, then adding, editing
 * and deleting through the screens the tabs start. Each edit follows one order: tap a tab's
 * button, build the started screen with start, fill it, save, close it once it has finished
 * itself, then wait for the tab to show the reload. Refused saves are checked through a notice or
 * an inline error, and by reading the server's profile, which must stay unchanged. Two tests
 * rebuild the edit screen at once, as after a rotation, before saving.
 */
package com.lorrodex.mentifi.ui.profile;

import android.app.Activity;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.AddressProfileFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.EducationMenteeFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.EmploymentFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.MainProfileFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Profile jobs of a mentee: view, personal goals, educations, employments with a resume. */
public class MenteeProfileTest extends MenteeProfileTestBase {

    @Test
    public void viewsMyProfile() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        ProfileFragment profile = openProfile(home, "Benny");
        // The header and the tab titles are read from the whole screen's text, and each tab is
        // then read from its own view.
        String shown = text(home);
        for (String s : new String[]{"Mr Ben Carter (Benny)\nMale\n1 Mentor(s)\nben.mentee@example.com\n0400 000 201",
                "Profile\nMailing Address\nEducation\nEmployment"})
            assertTrue(s, shown.contains(s));
        // The shown career goal must match the server's value, whatever it is.
        assertTrue(text(tab(profile, MainProfileFragment.class).getView())
                .contains(server.profile(201).get("careerGoal").getAsString()));
        assertTrue(text(tab(profile, AddressProfileFragment.class).getView())
                .contains("Edit\n4 Quay Lane, Northbridge\n4 Quay Lane\nNorthbridge, NSW, 2001, Australia"));
        assertTrue(text(tab(profile, EducationMenteeFragment.class).getView())
                .contains("Current education\nComputer Science (Bachelor)\nUndergraduate\nFull time"));
        assertTrue(text(tab(profile, EmploymentFragment.class).getView()).contains("Add"));
    }

    @Test
    public void editsPersonalGoals() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        ProfileFragment profile = openProfile(home, "Benny");
        // The edit button on the main tab starts a separate screen, which start builds from the
        // intent it launched.
        tab(profile, MainProfileFragment.class).getView().findViewById(R.id.action_edit).performClick();
        ActivityController<? extends Activity> edit = start(home);
        Activity a = edit.get();
        assertTrue(text(a).contains("Become a software engineer\nLearn to give talks"));
        // An empty career goal fails on the screen itself, and the stored goal stays as it was.
        type(a, R.id.input_about, "");
        click(a, R.id.btn_save);
        assertTrue(text(a).contains("Career goals\nThis field is required"));
        assertEquals("Become a software engineer", server.profile(201).get("careerGoal").getAsString());

        type(a, R.id.input_about, "Lead a team");
        type(a, R.id.input_skill, "Public speaking");
        click(a, R.id.btn_save);
        close(edit);
        // After both fields are saved, the screen closes and the tab shows them once it reloads.
        waitForTab(profile, MainProfileFragment.class, "Lead a team\nSkills I want to develop\nPublic speaking");
        assertEquals("Public speaking", server.profile(201).get("skillGoal").getAsString());
    }

    @Test
    public void addsEditsAndDeletesAPreviousEducation() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        ProfileFragment profile = openProfile(home, "Benny");
        tab(profile, EducationMenteeFragment.class).getView().findViewById(R.id.education_add).performClick();
        ActivityController<? extends Activity> add = start(home);
        Activity a = add.get();
        // Tapping the status switches the entry to current, which the one-education rule refuses
        // because a current education exists; the second tap switches it back to previous.
        click(a, R.id.input_status);
        type(a, R.id.input_degree, "Master");
        type(a, R.id.input_institution, "Data Science");
        assertNotice(a, a.getString(R.string.only_one_education_allowed), () -> click(a, R.id.btn_save));

        click(a, R.id.input_status);
        type(a, R.id.input_institution, "Eastvale College");
        type(a, R.id.input_start_date, "March 2020");
        type(a, R.id.input_end_date, "January 2019");
        // A start after the end is refused by a notice, and the server still holds one education.
        assertNotice(a, a.getString(R.string.education_start_date_must_be_lower), () -> click(a, R.id.btn_save));
        assertEquals(1, server.profile(201).getAsJsonArray("educations").size());

        type(a, R.id.input_end_date, "June 2021");
        click(a, R.id.btn_save);
        close(add);
        waitForTab(profile, EducationMenteeFragment.class, "Previous education\nMaster\nEastvale College");

        more(profile, EducationMenteeFragment.class, "Eastvale College");
        ActivityController<? extends Activity> edit = start(home);
        // The edit screen opens filled with the saved values, each on its own line.
        assertTrue(text(edit.get()).contains("Master\nEastvale College\nMarch 2020\nJune 2021"));
        type(edit.get(), R.id.input_degree, "Graduate Diploma");
        click(edit.get(), R.id.btn_save);
        close(edit);
        // Only the degree changed, so the institution still matches.
        waitForTab(profile, EducationMenteeFragment.class, "Graduate Diploma\nEastvale College");

        more(profile, EducationMenteeFragment.class, "Eastvale College");
        ActivityController<? extends Activity> delete = start(home);
        click(delete.get(), R.id.education_delete_button);
        confirm();
        close(delete);
        waitUntil("the education gone", () -> !text(tab(profile, EducationMenteeFragment.class).getView()).contains("Eastvale"));
        // After the delete, the server is back to its one education.
        assertEquals(1, server.profile(201).getAsJsonArray("educations").size());
    }

    @Test
    public void addsAndEditsACurrentEducation() {
        HomeActivity home = signIn("cleo.mentee@example.com", "Mentee#2");
        ProfileFragment profile = openProfile(home, "Cleo Diaz");
        tab(profile, EducationMenteeFragment.class).getView().findViewById(R.id.education_add).performClick();
        ActivityController<? extends Activity> add = start(home);
        Activity a = add.get();
        // Here the status tap is accepted, and the tab later shows the institution field's text
        // with the degree in brackets, as current entries are shown.
        click(a, R.id.input_status);
        type(a, R.id.input_degree, "Bachelor of Laws");
        type(a, R.id.input_institution, "Health Law");
        click(a, R.id.input_postgraduate);
        click(a, R.id.input_part_time);
        click(a, R.id.btn_save);
        close(add);
        waitForTab(profile, EducationMenteeFragment.class, "Health Law (Bachelor of Laws)\nPostgraduate\nPart time");

        // Saved after a rotation, with the stored grade and mode left as they are.
        more(profile, EducationMenteeFragment.class, "Health Law");
        ActivityController<? extends Activity> edit = start(home).recreate();
        type(edit.get(), R.id.input_institution, "Health Policy");
        click(edit.get(), R.id.btn_save);
        close(edit);
        waitForTab(profile, EducationMenteeFragment.class, "Health Policy (Bachelor of Laws)\nPostgraduate\nPart time");
        // The edit updated the entry in place, leaving one education on the server.
        assertEquals(1, server.profile(202).getAsJsonArray("educations").size());
    }

    @Test
    public void addsAnEmploymentWithAResumeChangesItAndDeletesAnother() {
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        ProfileFragment profile = openProfile(home, "Benny");
        // Adds a current job with a small text resume, whose name is checked on the server right
        // after.
        addCurrentEmployment(home, profile, "Harbour Tech", "cv.pdf", "first resume".getBytes(StandardCharsets.UTF_8));
        assertTrue(text(tab(profile, EmploymentFragment.class).getView())
                .contains("Download resume\nAdd\nCurrent employment\nJunior Developer\nHarbour Tech\nMarch 2021"));
        assertEquals("cv.pdf", resume().get("name").getAsString());

        more(profile, EmploymentFragment.class, "Harbour Tech");
        ActivityController<? extends Activity> edit = start(home).recreate(); // rotated at once
        // The wait lets the rebuilt screen load the stored resume before it is replaced.
        waitUntil("the employment", () -> text(edit.get()).contains("cv.pdf\nDelete resume"));
        type(edit.get(), R.id.input_job_position, "Developer");
        pickDocument(edit.get(), "cv2.pdf", "second resume".getBytes(StandardCharsets.UTF_8));
        click(edit.get(), R.id.btn_save);
        close(edit);
        waitForTab(profile, EmploymentFragment.class, "Developer\nHarbour Tech");
        assertEquals("cv2.pdf", resume().get("name").getAsString());

        more(profile, EmploymentFragment.class, "Harbour Tech");
        ActivityController<? extends Activity> deleteResume = start(home);
        // On this screen the delete button removes the resume, not the employment: a second
        // current employment is still refused further down.
        click(deleteResume.get(), R.id.experience_delete_button);
        confirm();
        close(deleteResume);
        assertTrue(server.profile(201).get("resumeDocument").isJsonNull());

        // A second employment, first tried as current.
        tab(profile, EmploymentFragment.class).getView().findViewById(R.id.experience_add).performClick();
        ActivityController<? extends Activity> add = start(home);
        Activity a = add.get();
        ((Switch) a.findViewById(R.id.switch_current)).setChecked(true);
        type(a, R.id.input_job_position, "Barista");
        type(a, R.id.input_company, "Corner Cafe");
        type(a, R.id.input_start_date, "March 2018");
        // With the switch on, the save is refused because a current employment already exists.
        assertNotice(a, a.getString(R.string.only_one_employment_as_current), () -> click(a, R.id.btn_save));
        ((Switch) a.findViewById(R.id.switch_current)).setChecked(false);
        type(a, R.id.input_end_date, "January 2018");
        click(a, R.id.btn_save);
        // An end before the start is shown as an error beside the end date.
        assertTrue(text(a).contains("January 2018\nEnd date should be later than start date"));
        type(a, R.id.input_end_date, "January 2020");
        click(a, R.id.btn_save);
        close(add);
        // A previous employment shows its start and end months as a range.
        waitForTab(profile, EmploymentFragment.class, "Previous employment\nBarista\nCorner Cafe\nMarch 2018 - January 2020");

        more(profile, EmploymentFragment.class, "Corner Cafe");
        ActivityController<? extends Activity> delete = start(home);
        click(delete.get(), R.id.experience_delete_button);
        confirm();
        close(delete);
        waitUntil("the employment gone", () -> !text(tab(profile, EmploymentFragment.class).getView()).contains("Corner Cafe"));
        // Deleting the previous employment leaves only the current one on the server.
        assertEquals(1, server.profile(201).getAsJsonArray("experiences").size());
    }

    /**
     * Reads mentee 201's resume record from the server afresh on each call, so it reflects the
     * latest save.
     */
    private static JsonObject resume() {
        return server.profile(201).getAsJsonObject("resumeDocument");
    }
}
