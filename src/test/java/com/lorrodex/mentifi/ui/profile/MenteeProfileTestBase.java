package com.lorrodex.mentifi.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.EmploymentFragment;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the mentee profile job tests: the profile tabs, edit screens, a picked document. */
abstract class MenteeProfileTestBase extends JobTestBase {

    static final String DOCS = "com.lorrodex.mentifi.test.documents";

    /** Opens the signed-in user's profile from the Profile tab's sheet, once its header has loaded. */
    static ProfileFragment openProfile(HomeActivity home, String name) {
        home.findViewById(R.id.tab_profile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.nav_profile).performClick();
        waitUntil("the profile", () -> text(home).contains(name));
        return (ProfileFragment) home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    static <T extends Fragment> T tab(ProfileFragment profile, Class<T> type) {
        for (Fragment f : profile.getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static void waitForTab(ProfileFragment profile, Class<? extends Fragment> type, String shown) {
        waitUntil(shown + " on the tab", () -> tab(profile, type).getView() != null
                && text(tab(profile, type).getView()).contains(shown));
    }

    /** Taps "more" on the tab's list row that shows the given text. */
    static void more(ProfileFragment profile, Class<? extends Fragment> type, String rowText) {
        RecyclerView list = tab(profile, type).getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row).contains(rowText)) {
                row.findViewById(R.id.action_more).performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + rowText);
    }

    /** The screen the given one started, with its controller so that it can be closed. */
    static ActivityController<? extends Activity> start(Activity from) {
        waitUntil("a started screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen finishes itself, then lets it be destroyed as the system would. */
    static void close(ActivityController<? extends Activity> screen) {
        waitUntil("the screen to close", () -> screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    /** Does the action once earlier notices (croutons) are gone, then waits for this notice to show. */
    static void assertNotice(Activity screen, String notice, Runnable action) {
        Crouton.cancelAllCroutons();
        action.run();
        waitUntil(notice, () -> text(screen).contains(notice));
    }

    /** Answers the latest confirmation dialog with its positive button. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the upload field and picks a document with these bytes from the document picker. */
    static void pickDocument(Activity screen, String name, byte[] bytes) {
        try {
            Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath(), bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Documents.class, DOCS);
        click(screen, R.id.input_upload_file);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(new Uri.Builder().scheme("content").authority(DOCS).appendPath(name).build()));
    }

    /** From the employment tab, adds a current employment with a resume. */
    static void addCurrentEmployment(HomeActivity home, ProfileFragment profile, String company, String resume,
                                     byte[] bytes) {
        tab(profile, EmploymentFragment.class).getView().findViewById(R.id.experience_add).performClick();
        ActivityController<? extends Activity> add = start(home);
        Activity a = add.get();
        ((Switch) a.findViewById(R.id.switch_current)).setChecked(true);
        type(a, R.id.input_job_position, "Junior Developer");
        type(a, R.id.input_company, company);
        type(a, R.id.input_start_date, "March 2021");
        pickDocument(a, resume, bytes);
        click(a, R.id.btn_save);
        close(add);
        waitForTab(profile, EmploymentFragment.class, company);
    }

    /** The document provider the picker hands the resume from: files of the app's files dir. */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File f = new File(getContext().getFilesDir(), uri.getLastPathSegment());
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE,
                    MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{f.getName(), f.length(), f.getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
