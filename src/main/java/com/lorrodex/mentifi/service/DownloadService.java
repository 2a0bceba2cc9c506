/*
 * Runs one download per queued intent on the IntentService worker thread. It reads the filename,
 * type and id extras and prepares a notification whose tap opens the finished file. It then
 * fetches the body with a blocking Retrofit call and streams it into the public Downloads
 * directory. Progress goes both to notification 0 and to local broadcasts on MESSAGE_PROGRESS that
 * carry a Download object. The fields hold per-intent state: onHandleIntent must set fileName,
 * fileId, notificationManager and notificationBuilder before initDownload and its helpers read
 * them.
 */
package com.lorrodex.mentifi.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.data.Download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DownloadService extends IntentService {
    private NotificationManager notificationManager;
    private String fileName;
    private int totalFileSize;
    private NotificationCompat.Builder notificationBuilder;
    public static final String MESSAGE_PROGRESS = "message_progress";
    private String fileUrl;
    private String fileId;
    private String fileType;

    public DownloadService() {
        super("Download Service");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        fileName =  intent != null ? intent.getStringExtra("filename").replace(" ", "_") : null;
        fileUrl = intent != null ? intent.getStringExtra("urlx") : null;
        fileType = intent != null ? intent.getStringExtra("type") : null;
        // A missing "id" extra falls back to 0, and the long becomes the string passed to
        // downloadFile, e.g. 42L gives "42".
        fileId = String.valueOf(intent != null ? intent.getLongExtra("id", 0) : 0);
        Intent notificationIntent = new Intent();
        notificationIntent.setAction(Intent.ACTION_VIEW);
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadDir, fileName);
        // Stops before any notification or network call when the name resolves outside Downloads,
        // e.g. "../a" resolving to the parent directory.
        if (!isInsideDirectory(downloadDir, file)) {
            Log.d("donlotan", "onHandleIntent: invalid file name " + fileName);
            return;
        }
        // The content URI plus the read grant added below lets the viewing activity open the file
        // without direct storage access.
        Uri path = FileProvider.getUriForFile(getApplicationContext(), "com.lorrodex.mentifi.fileprovider", file);
        Log.d("donlotan", "onHandleIntent: " + Uri.fromFile(file));
        notificationIntent.setDataAndType(path, fileType);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id must match the one created for API 26+ below, or the notification is not
        // shown there.
        notificationBuilder = new NotificationCompat.Builder(this, "notify_001")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("Download")
                .setContentText("Downloading File")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);


        // From API 26 a notification needs an existing channel; creating one whose id already
        // exists does not add a second channel, so repeating this for each intent is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "notify_001";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);

        }
        if (notificationManager != null) {
            notificationManager.notify(0, notificationBuilder.build());
        }
        initDownload();
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing. The trailing separator keeps a
     * sibling such as "/sdcard/Download2/x" from matching "/sdcard/Download". An IOException
     * counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void initDownload() {
        Log.d("donlotan", "onClick: " + totalFileSize);
        // execute() blocks, which is acceptable here because onHandleIntent runs off the main
        // thread.
        Call<ResponseBody> request = MentifiApplication.getMentifiService().downloadFile(fileId);
        try {
            // body() is null for non-2xx responses, which is reported as an IOException.
            ResponseBody body = request.execute().body();
            if (body == null) {
                throw new IOException("Empty download response");
            }
            downloadFile(body);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("donlotan", "e eroorr: " + e.getLocalizedMessage());
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setContentText("Download failed");
            notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_error);
            if (notificationManager != null) {
                notificationManager.notify(0, notificationBuilder.build());
            }
        }
    }

    private void downloadFile(ResponseBody body) throws IOException {
        long total = 0;
        // Reads 4 KB at a time through an 8 KB buffered stream.
        byte data[] = new byte[1024 * 4];
        // contentLength() is -1 when unknown; progress then stays at 0 for unknown or zero length.
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
        File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File outputFile = new File(outputDir, fileName);
        // Checked again before the output file is opened. Closing the input first and throwing
        // sends the failure to initDownload's error notification.
        if (!isInsideDirectory(outputDir, outputFile)) {
            bis.close();
            throw new IOException("Invalid file name: " + fileName);
        }

        OutputStream output = new FileOutputStream(outputFile);
        boolean completed = false;
        try {
            long startTime = System.currentTimeMillis();
            int timeCount = 1;
            int count;
            while ((count = bis.read(data)) != -1) {
                total += count;
                // Whole MiB, truncated: 5,500,000 bytes gives 5. An unknown length (-1) gives 0.
                totalFileSize = (int) (fileSize / (Math.pow(1024, 2)));
                // Rounded MiB so far: 1,600,000 bytes is 1.53 MiB, which gives 2.
                double current = Math.round(total / (Math.pow(1024, 2)));

                // Multiplying in long avoids int overflow. 2,000,000 of 4,000,000 bytes gives 50.
                int progress = fileSize > 0 ? (int) ((total * 100) / fileSize) : 0;

                long currentTime = System.currentTimeMillis() - startTime;

                Download download = new Download();
                download.setTotalFileSize(totalFileSize);

                // report progress at most once per elapsed second
                if (currentTime > 1000 * timeCount) {

                    download.setCurrentFileSize((int) current);
                    download.setProgress(progress);
                    sendNotification(download);
                    timeCount++;
                }

                output.write(data, 0, count);
            }
            output.flush();
            completed = true;
        } finally {
            // Both streams are closed on every path, and an unfinished file is removed.
            try {
                output.close();
            } finally {
                bis.close();
                // A partial file is removed, so a failed download leaves nothing named fileName
                // behind.
                if (!completed) {
                    outputFile.delete();
                }
            }
        }
        // Completion is reported only after the output is flushed and closed.
        onDownloadComplete();

    }

    /**
     * Broadcasts first, then redraws notification 0 with a 0–100 bar and the rounded MiB count.
     */
    private void sendNotification(Download download) {
        sendIntent(download);
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText("Downloading file " + download.getCurrentFileSize() + " Mb");
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "notify_001";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            if (notificationManager != null) {
                notificationManager.notify(0, notificationBuilder.build());
            }

        } else {
            if (notificationManager != null) {
                notificationManager.notify(0, notificationBuilder.build());
            }
        }

    }

    private void sendIntent(Download download) {
        Intent intent = new Intent(MESSAGE_PROGRESS);
        // putExtra with a Download compiles only because Download is Parcelable or Serializable,
        // so receivers read it back under the key "download".
        intent.putExtra("download", download);
        intent.setFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(intent);

    }

    private void onDownloadComplete() {
        // The final broadcast sets only progress to 100; its other fields keep their defaults.
        Download download = new Download();
        download.setProgress(100);
        sendIntent(download);

        // Notification 0 is cancelled and reposted with the done icon and no progress bar.
        notificationManager.cancel(0);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText("File Downloaded");
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        notificationManager.notify(0, notificationBuilder.build());

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removes notification 0 when the app's task is swiped away.
        notificationManager.cancel(0);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
