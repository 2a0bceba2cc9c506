/*
 * Checks that a resume uploaded with a current employment comes back byte for byte through the
 * employment tab's download button. The download is steered into the Downloads folder of a
 * redirected external storage, the write permission is granted, and the started DownloadService is
 * built and run by the test itself. The saved file, the hidden progress bar and the notification
 * are checked afterwards.
 */
package com.lorrodex.mentifi.ui.profile;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.service.DownloadService;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.EmploymentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Downloading the resume from the employment tab (a class of its own: it needs a fresh current employment). */
public class MenteeProfileDownloadTest extends MenteeProfileTestBase {

    @Test
    public void downloadsTheResumeAsUploaded() throws Exception {
        byte[] resume = new byte[10_000];
        // Seed 7 gives the same 10,000 bytes on every run, and random content shows any change
        // made to the file on its way.
        new Random(7).nextBytes(resume);
        HomeActivity home = signIn("ben.mentee@example.com", "Mentee#1");
        ProfileFragment profile = openProfile(home, "Benny");
        addCurrentEmployment(home, profile, "Harbour Tech", "my cv.pdf", resume);

        // As on a device, Downloads lies inside the external storage that the app's file provider shares.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNotice(home, home.getString(R.string.download_success), () -> {
            tab(profile, EmploymentFragment.class).getView().findViewById(R.id.download_button).performClick();
            // The click only starts the service; running handleIntent here on the test thread
            // means the download has finished when the block returns.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();
        });
        // The saved name has its space turned into an underscore.
        assertArrayEquals(resume, Files.readAllBytes(new File(downloads, "my_cv.pdf").toPath()));
        assertEquals(View.GONE, home.progressBar.getVisibility());
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification with id 0 must carry the completion text.
        assertEquals("File Downloaded", shadowOf(shadowOf(manager).getNotification(0)).getContentText().toString());
    }
}
