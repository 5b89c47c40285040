/*
 * Handles incoming Firebase messages. Each message's data payload becomes a DialogItem stamped
 * with the current local time and is saved through RecipeDao for the notifications screen. If the
 * enable_notificaiton preference is true or absent, showNotification then posts a system
 * notification that opens Splash_Screen.
 */
package com.belrifen.globalSweet.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.database.RecipeDao;
import app.model.DialogItem;

/**
 * Receives pushed messages: stores each one for the notifications screen and, unless the
 * "enable_notificaiton" setting is off, shows a system notification that opens the app.
 */
public class PushService extends FirebaseMessagingService {

    /**
     * On Android 8 and later, the channel created and the builder must use the same id, or the
     * notification is not shown.
     */
    public static final String CHANNEL_ID = "globalSweet";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        DialogItem item = new DialogItem();
        item.setText(data.get("notificationTxt"));
        item.setType(data.get("notificationType"));
        // Keys are read exactly as the sender spells them; a missing key leaves that field null.
        item.setPackageId(data.get("packeg_id"));
        // Locale.US keeps the digits ASCII on any device; the pattern gives year-month-day and
        // 24-hour hour:minute.
        item.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        new RecipeDao(this).insertNotification(item);

        // When the preference has never been saved, it defaults to true and notifications are
        // shown.
        if (getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE).getBoolean("enable_notificaiton", true))
            showNotification(item.getText());
    }

    public void showNotification(String text) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent(this, Splash_Screen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with the same intent each time means every notification reuses one
        // PendingIntent that opens the splash screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The millisecond clock cut to an int gives each notification its own id in practice, so
        // new notifications stack instead of replacing earlier ones.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
